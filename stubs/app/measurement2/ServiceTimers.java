// Stand-in for the measurement SDK's session timers: the engagement tracker (its delayed task and the
// start and last times of the current stretch) and the session timer.
package app.measurement2;

import android.os.Handler;
import android.os.Looper;

public final class ServiceTimers {
    public static final class SessionTracker {
        public final Object task;
        public final Object owner;
        public long startTime;
        public long lastTime;

        SessionTracker(ScheduledTask task, ServiceTimers owner) {
            this.task = task;
            this.owner = owner;
        }
    }

    public final AppMeasurementImpl appMeasurement;
    public final SessionTracker sessionTracker;
    public final ScheduledTask sessionTimer;

    public ServiceTimers(AppMeasurementImpl appMeasurement) {
        this.appMeasurement = appMeasurement;
        Handler handler = new Handler(Looper.getMainLooper());
        this.sessionTracker = new SessionTracker(new ScheduledTask(handler, () -> { }), this);
        this.sessionTimer = new ScheduledTask(handler, () -> { });
    }

    public void checkOnWorkerThread() {
        appMeasurement.scheduler.checkOnWorkerThread();
    }

    public void checkThread() {
        checkOnWorkerThread();
    }

    public void validate() {
        if (!appMeasurement.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }
}

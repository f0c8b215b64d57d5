// Stand-in for ML Kit's aggregated-log dispatch: takes the events recorded for a type (starting a new
// aggregate) and hands them to the log sender.
package app.bridge;

import androidx.camera.core.impl.a0_2;

public final class DispatchJob implements Runnable {
    public final EventThrottler throttler;
    public final EventKey key;
    public final a0_2 sender;

    public DispatchJob(EventThrottler throttler, EventKey key, a0_2 sender) {
        this.throttler = throttler;
        this.key = key;
        this.sender = sender;
    }

    @Override
    public void run() {
        EventTracker aggregate;
        synchronized (throttler) {
            aggregate = throttler.trackers.remove(key);
        }
        if (aggregate != null) {
            sender.a(key, aggregate);
        }
    }
}

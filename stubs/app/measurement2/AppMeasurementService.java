// Stand-in for the measurement service component that owns the measurement impl and the executor its
// event callbacks post to; it keeps the events logged for an app id.
package app.measurement2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class AppMeasurementService {
    /** One event logged for an app id. */
    public static final class AppEvent {
        public final String appId;
        public final String name;
        public final Bundle params;

        AppEvent(String appId, String name, Bundle params) {
            this.appId = appId;
            this.name = name;
            this.params = params;
        }
    }

    public final AppMeasurementImpl impl;
    private final Executor executor;
    public final List<AppEvent> events = new ArrayList<>();

    public AppMeasurementService(AppMeasurementImpl impl, Executor executor) {
        this.impl = impl;
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }

    public synchronized void logEvent(String appId, String name, Bundle params) {
        events.add(new AppEvent(appId, name, params == null ? new Bundle() : new Bundle(params)));
    }
}

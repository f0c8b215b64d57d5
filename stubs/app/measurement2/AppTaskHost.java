// Stand-in for the measurement SDK's event front end: logs events and user properties (each event also
// goes to the registered event listeners), takes consent from a bundle, and tracks whether data collection
// is off.
package app.measurement2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import analytics.ConsentType;
import app.component.HostedComponent;

/**
 * Keeps logged events, user properties and the current screen in memory, and passes each event to
 * the registered listeners.
 */
public final class AppTaskHost extends HostedComponent {
    /** One logged event. */
    public static final class LoggedEvent {
        public final String name;
        public final String origin;
        public final long timestamp;
        public final Bundle params;

        LoggedEvent(String name, String origin, long timestamp, Bundle params) {
            this.name = name;
            this.origin = origin;
            this.timestamp = timestamp;
            this.params = params;
        }
    }

    public final List<LoggedEvent> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new LinkedHashMap<>();
    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    public boolean dataCollectionDisabled;
    public ScreenInfo currentScreen;

    public AppTaskHost(AppMeasurementImpl host) {
        super(host);
    }

    @Override
    public void checkOnWorkerThread() {
        host.scheduler.checkOnWorkerThread();
    }

    public void checkThread() {
        checkOnWorkerThread();
    }

    public void checkInitialized() {
        if (!host.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void onDataCollectionChanged() {
        dataCollectionDisabled = !host.isDataCollectionEnabled();
    }

    /** "granted"/"denied" per consent type name (e.g. "analytics_storage"); others are ignored. */
    public void setConsentFromBundle(Bundle bundle, int source, long timestamp) {
        List<ConsentType> granted = new ArrayList<>();
        for (ConsentType type : ConsentType.values()) {
            if ("granted".equals(bundle.getString(type.name().toLowerCase(java.util.Locale.ROOT)))) {
                granted.add(type);
            }
        }
        host.preferences.setConsentState(new ConsentState(granted.toArray(new ConsentType[0])));
    }

    /**
     * checkName and fromApp are ignored and dataCollectionDisabled is never consulted, so every
     * event is stored. The measurement SDK's logEvent validates names and drops events while
     * collection is disabled.
     */
    public void logEvent(String name, String origin, long timestamp, Bundle params, boolean checkName, boolean notifyListeners, boolean fromApp) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        events.add(new LoggedEvent(name, origin, timestamp, copy));
        if (notifyListeners) {
            for (EventListener listener : listeners) {
                listener.onEvent(timestamp, copy, origin, name);
            }
        }
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        logEvent(name, origin, timestamp, params, false, true, false);
    }

    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    /** Sets the current screen from the app's call. */
    public void runTask(long timestamp, Object activity, String screenName, String screenClass) {
        currentScreen = new ScreenInfo(screenClass, screenName, timestamp);
    }
}

// Stand-in for the measurement SDK's main object (AppMeasurement's implementation, also the
// "MeasurementService" of its components): owns the logger, preferences, identity, config, worker and
// every component, and the one readiness check the components go through.
package app.measurement2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import measurement.MetricsSink;

public final class AppMeasurementImpl {
    /** A keyed in-memory store that can be reset (session manager, data store). */
    public static final class Store {
        public final HashMap<String, Object> data = new HashMap<>();

        public void reset() {
            data.clear();
        }
    }

    /** The local event database. */
    public static final class Database {
        public final List<Object> rows = new ArrayList<>();

        public void clear() {
            rows.clear();
        }
    }

    public final String appId;
    public final Scheduler scheduler;
    public final LoggerHolder logger;
    public final AppPreferences preferences;
    public final Identity identityStore;
    public final ServiceConfig config;
    public final EventBundler eventBundler = new EventBundler();
    public final MetricsSink metrics = new MetricsSink();
    public final AppTaskHost taskHost;
    public final ServiceTimers serviceTimers;
    public Boolean defaultDataCollection;
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    private final EventStore eventStore;
    private final Store sessionManager = new Store();
    private final Store dataStore = new Store();
    private final Database database = new Database();
    private volatile boolean initialized;

    /** Built on the thread that is to be its worker. */
    public AppMeasurementImpl(Context context, String appId, String googleAppId) {
        this.appId = appId;
        this.scheduler = new Scheduler(Thread.currentThread());
        this.logger = new LoggerHolder("FA");
        this.preferences = new AppPreferences(this, context);
        this.identityStore = new Identity(appId, googleAppId);
        this.config = new ServiceConfig();
        this.taskHost = new AppTaskHost(this);
        this.serviceTimers = new ServiceTimers(this);
        this.eventStore = new EventStore(this);
        this.initialized = true;
    }

    /** Throws unless the component has been created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The same check, under the names that the callers use for each component. */
    public static void requirePreferences(AppPreferences component) {
        checkInitialized(component);
    }

    public static void requireLogger(LoggerHolder component) {
        checkInitialized(component);
    }

    public static void checkLogger(LoggerHolder component) {
        checkInitialized(component);
    }

    public static void requireTaskHost(AppTaskHost component) {
        checkInitialized(component);
    }

    public static void requireComponent(ServiceTimers component) {
        checkInitialized(component);
    }

    public static void checkStarted(Identity component) {
        checkInitialized(component);
    }

    public static void ensureInitialized(Object component) {
        checkInitialized(component);
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Collection is on unless it was turned off by default. */
    public boolean isDataCollectionEnabled() {
        return defaultDataCollection == null || defaultDataCollection;
    }

    public Identity getIdentity() {
        return identityStore;
    }

    public EventStore getEventStore() {
        return eventStore;
    }

    public Store getSessionManager() {
        return sessionManager;
    }

    public Store getDataStore() {
        return dataStore;
    }

    public Database getDatabase() {
        return database;
    }
}

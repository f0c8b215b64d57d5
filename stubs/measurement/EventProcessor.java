// Stand-in for the measurement service's upload controller (the service binder's `n`): stores events,
// user properties and conditional user properties per app, keeps the current screen, and must be ready
// and on its worker thread to be used.
package measurement;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.measurement2.EventBatch;
import app.measurement2.LoggerHolder;
import app.measurement2.ScreenInfo;
import app.measurement2.Scheduler;

/**
 * Keeps every event and property in memory, keyed by app id and property name, where the real
 * upload controller writes them to its database.
 */
public final class EventProcessor {
    public final ConfigStore configStore = new ConfigStore();
    public final EventUtils eventUtils = new EventUtils();
    public final List<Map.Entry<String, Event>> events = new ArrayList<>();
    public final Map<String, PendingEvent> userProperties = new LinkedHashMap<>();
    public final Map<String, PendingBatch> conditionalProperties = new LinkedHashMap<>();
    public final List<BatchCallback> uploadStatus = new ArrayList<>();
    public String currentKey;
    public ScreenInfo currentScreen;
    private final Scheduler scheduler;
    private final LoggerHolder logger;
    public boolean initialized;

    public EventProcessor(Scheduler scheduler, LoggerHolder logger) {
        this.scheduler = scheduler;
        this.logger = logger;
        // Ready from construction, so ensureReady fails only if initialized is cleared later.
        this.initialized = true;
    }

    public Scheduler worker() {
        return scheduler;
    }

    public LoggerHolder logger() {
        return logger;
    }

    public void ensureReady() {
        scheduler.checkOnWorkerThread();
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public void handleEvent(String appId, Event event) {
        events.add(new AbstractMap.SimpleEntry<>(appId, event));
    }

    public void storeEvent(PendingEvent property, EventBatch batch) {
        userProperties.put(batch.appId + ":" + property.name, property);
    }

    public void removeEvent(String name, EventBatch batch) {
        userProperties.remove(batch.appId + ":" + name);
    }

    public void storeBatch(PendingBatch property, EventBatch batch) {
        conditionalProperties.put(batch.appId + ":" + property.entry.name, property);
    }

    public void removeBatch(PendingBatch property, EventBatch batch) {
        conditionalProperties.remove(batch.appId + ":" + property.entry.name);
    }
}

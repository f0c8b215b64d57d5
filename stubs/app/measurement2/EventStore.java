// Stand-in for the measurement SDK's connection to the measurement service: builds the app metadata of a
// request and runs requests through the service client, holding them until a client is connected.
package app.measurement2;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.background.BackgroundTask;
import measurement.UploadClient;

public final class EventStore {
    public final AppMeasurementImpl owner;
    public volatile UploadClient client;
    public final List<Runnable> pending = new ArrayList<>();
    public long lastActive;

    public EventStore(AppMeasurementImpl owner) {
        this.owner = owner;
    }

    public void checkOnWorkerThread() {
        owner.scheduler.checkOnWorkerThread();
    }

    public void checkThread() {
        checkOnWorkerThread();
    }

    public void checkInitialized() {
        if (!owner.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public EventBatch createBatch(boolean withConfig) {
        return new EventBatch(owner.appId, withConfig ? owner.appId : null);
    }

    public void markActive() {
        lastActive = SystemClock.elapsedRealtime();
    }

    /** Drops the requests still waiting for a client. */
    public void prepareReset() {
        pending.clear();
    }

    /** Runs the request now when a client is connected, else keeps it for connect(). */
    public void enqueue(Runnable request) {
        if (client != null) {
            request.run();
        } else {
            pending.add(request);
        }
    }

    /** Asks the service for the app instance id; it arrives in result. */
    public void query(AtomicReference result) {
        enqueue(new BackgroundTask(this, result, createBatch(false), 12));
    }

    public void connect(UploadClient client) {
        this.client = client;
        List<Runnable> waiting = new ArrayList<>(pending);
        pending.clear();
        for (Runnable request : waiting) {
            request.run();
        }
    }
}

// Stand-in for the measurement SDK's queued service request (one runnable for every request kind): asks
// the connected service, hands the answer to the waiting reference if there is one, and marks the
// connection active.
package app.tasks;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import app.measurement2.AppMeasurementImpl;
import app.measurement2.EventBatch;
import app.measurement2.EventStore;
import measurement.UploadClient;

public final class SelectorTask implements Runnable {
    public final EventStore store;
    public final AtomicReference result;
    public final EventBatch batch;
    public final Object argument;
    public final int kind;
    public final boolean flag;

    public SelectorTask(EventStore store, AtomicReference result, EventBatch batch, Object argument, int kind, boolean flag) {
        this.store = store;
        this.result = result;
        this.batch = batch;
        this.argument = argument;
        this.kind = kind;
        this.flag = flag;
    }

    /** A request without reply; batch is the request's app metadata (or null). */
    public SelectorTask(EventStore store, Object batch, int kind, boolean flag) {
        this(store, null, (EventBatch) batch, null, kind, flag);
    }

    @Override
    public void run() {
        UploadClient client = store.client;
        AppMeasurementImpl owner = store.owner;
        try {
            if (client == null) {
                owner.logger.error.logWithArg(kind, "Failed to send request to service, kind");
                return;
            }
            Object answer = client.send(kind, batch, argument);
            if (result != null) {
                result.set(answer);
            }
            store.markActive();
        } catch (RemoteException e) {
            owner.logger.error.logWithArg(e, "Failed to send request to service");
        } finally {
            if (result != null) {
                synchronized (result) {
                    result.notify();
                }
            }
        }
    }
}

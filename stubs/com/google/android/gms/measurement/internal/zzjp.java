// Stand-in for the measurement service's binder implementation (zzjp): its upload controller `n`, where
// the service's requests go.
package com.google.android.gms.measurement.internal;

import app.measurement2.EventBatch;
import measurement.BatchCallback;
import measurement.Event;
import measurement.EventProcessor;

public final class zzjp {
    public final EventProcessor n;

    public zzjp(EventProcessor processor) {
        this.n = processor;
    }

    /** Records an sGTM batch's upload status. */
    public static void zzF(zzjp service, EventBatch batch, BatchCallback callback) {
        service.n.ensureReady();
        service.n.uploadStatus.add(callback);
    }

    /** Hands an event on to the upload controller. */
    public void U1(Event event, EventBatch batch) {
        n.ensureReady();
        n.handleEvent(batch.appId, event);
    }
}

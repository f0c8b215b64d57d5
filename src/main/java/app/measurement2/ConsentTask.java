/*
 * A Runnable carrying one of two consent jobs, chosen by which constructor built it. Type 0
 * applies consent from a bundle; type 1 applies a ConsentState through a ConsentManager and then
 * queues a store task. The target and payload fields hold different types per job and are cast
 * back in run.
 */
package app.measurement2;

import android.os.Bundle;
import android.text.TextUtils;

import app.tasks.SelectorTask;

public final class ConsentTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object payload;
    public final long timestamp;

    public ConsentTask(ConsentManager manager, ConsentState consentFlags, long timestamp) {
        this.taskType = 1;
        this.target = consentFlags;
        this.timestamp = timestamp;
        this.payload = manager;
    }

    public ConsentTask(AppTaskHost ref, Bundle bundle, long timestamp) {
        this.taskType = 0;
        this.target = ref;
        this.payload = bundle;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                AppTaskHost consent = (AppTaskHost) this.target;
                // Bundle consent is applied only when the identity has no Google app id; otherwise
                // the bundle is ignored and an info line is logged.
                if (TextUtils.isEmpty(((AppMeasurementImpl) consent.host).getIdentity().getGoogleAppId())) {
                    consent.setConsentFromBundle((Bundle) this.payload, 0, this.timestamp);
                } else {
                    LoggerHolder logger = ((AppMeasurementImpl) consent.host).logger;
                    AppMeasurementImpl.checkInitialized(logger);
                    logger.info.log("Using developer consent only; google app id found");
                }
                return;
            default:
                ConsentState consentFlags = (ConsentState) this.target;
                long time = this.timestamp;
                ConsentManager manager = (ConsentManager) this.payload;
                manager.applyConsent(consentFlags, false, time);
                // The pending consent is cleared after it is applied. The store is then checked
                // for worker thread and initialization before a SelectorTask with code 16 is
                // queued.
                manager.pendingConsent = null;
                EventStore storage = ((AppMeasurementImpl) manager.host).getEventStore();
                storage.checkOnWorkerThread();
                storage.checkInitialized();
                storage.enqueue(new SelectorTask(storage, null, 16, false));
        }
    }
}

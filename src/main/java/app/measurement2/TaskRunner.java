/*
 * A Runnable whose taskType selects one of three jobs on an AppTaskHost, each delivering its
 * result through the shared AtomicReference. Types 0 and 1 build an EventBatch and queue a
 * SelectorTask, which receives the reference, on the event store. Any other type reads a long
 * config value directly, stores it and wakes a thread waiting on the reference.
 */
package app.measurement2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.component.HostedComponent;
import app.tasks.SelectorTask;

public final class TaskRunner implements Runnable {
    public final int taskType;
    public final AppTaskHost owner;
    public final AtomicReference resultRef;

    public TaskRunner(AppTaskHost owner, AtomicReference resultRef, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                HostedComponent helper = (HostedComponent) owner;
                AppPreferences appPreferences = ((AppMeasurementImpl) helper.host).preferences;
                AppMeasurementImpl.checkInitialized(appPreferences);
                // The stored preferences bundle is passed to the queued task, which runs with
                // selector code 8.
                Bundle bundle = appPreferences.storedBundle.get();

                EventStore eventStore = ((AppMeasurementImpl) helper.host).getEventStore();
                eventStore.checkOnWorkerThread();
                eventStore.checkInitialized();
                EventBatch batch = eventStore.createBatch(false);

                SelectorTask runnable = new SelectorTask(eventStore, resultRef, batch, bundle, 8, false);
                eventStore.enqueue(runnable);

                return;
            case 1:
                EventStore eventStore2 = ((AppMeasurementImpl) owner.host).getEventStore();
                ClientType initial = ClientType.SGTM_CLIENT;
                // A one-element list holding the SGTM client id is wrapped in an IntListParcel for
                // the task with selector code 9.
                ArrayList integerArrayList = new ArrayList<>(1);
                integerArrayList.add(Integer.valueOf(initial.getId()));
                IntListParcel intListParcel = new IntListParcel(integerArrayList);
                eventStore2.checkOnWorkerThread();
                eventStore2.checkInitialized();
                EventBatch batch2 = eventStore2.createBatch(false);
                SelectorTask runnable2 = new SelectorTask(eventStore2, resultRef, batch2, intListParcel, 9, false);
                eventStore2.enqueue(runnable2);

                return;
            default:
                // Holding the monitor on resultRef is required to call notify. The finally block
                // wakes a waiter even if the config read throws, leaving the reference unchanged.
                synchronized (resultRef) {
                    try {
                        HostedComponent component = (HostedComponent) owner;
                        ServiceConfig config = ((AppMeasurementImpl) component.host).config;
                        // The value is looked up for this app's id under
                        // FlagRegistry.LONG_VALUE_FLAG and boxed to a Long.
                        long value = config.getLong(((AppMeasurementImpl) component.host).getIdentity().getAppId(), FlagRegistry.LONG_VALUE_FLAG);
                        resultRef.set(Long.valueOf(value));
                    } finally {
                        resultRef.notify();
                    }

                    return;
                }
        }
    }
}

/*
 * Runs one of two jobs chosen by mode. Mode 0 stores durationMillis as the session timeout
 * preference and logs it; any other mode resets analytics data. The reset path first checks the
 * host's thread and initialization, then stops and rewinds the session tracker, resets the data
 * store and clears or zeroes a series of stored preferences. It then clears the database behind a
 * freshly created batch request and stores the resulting collection state on the host. In the
 * reset path durationMillis is written as the reset time, not as a timeout.
 */
package app.measurement2;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsResetTask implements Runnable {

    /**
     * Zero selects the timeout update; every other value, negative ones included, selects the
     * reset.
     */
    public final int mode;
    public final long durationMillis;
    public final AppTaskHost host;

    public AnalyticsResetTask(AppTaskHost host, long durationMillis, int mode) {
        this.mode = mode;
        this.durationMillis = durationMillis;
        this.host = host;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // The host's host field must hold an AppMeasurementImpl, or the cast throws
                // ClassCastException.
                var impl = (AppMeasurementImpl) this.host.host;
                var appPreferences = impl.preferences;
                AppMeasurementImpl.requirePreferences(appPreferences);
                var sessionTimeout = appPreferences.sessionTimeout;
                sessionTimeout.setValue(durationMillis);
                var logger = impl.logger;
                AppMeasurementImpl.requireLogger(logger);
                logger.info.logValue(durationMillis, "Session timeout duration set");
                return;
            }

            default: {
                this.host.checkThread();
                this.host.checkInitialized();
                var mainClass = (AppMeasurementImpl) this.host.host;
                var logger = mainClass.logger;
                AppMeasurementImpl.requireLogger(logger);
                logger.info.log("Resetting analytics data (FE)");
                var timers = mainClass.serviceTimers;
                AppMeasurementImpl.requireComponent(timers);
                timers.checkThread();
                var sessionTracker = timers.sessionTracker;
                ((ScheduledTask) sessionTracker.task).cancel();
                // Both tracker times become 0 unless the elapsedRealtimeOnReset flag is on, in
                // which case both take the same current elapsed-realtime reading.
                long elapsedRealtime = 0;

                {
                    var mainClass2 = (AppMeasurementImpl) ((ServiceTimers) sessionTracker.owner).appMeasurement;
                    if (mainClass2.config.getFlag(null, FlagRegistry.elapsedRealtimeOnReset)) {
                        elapsedRealtime = SystemClock.elapsedRealtime();
                    }
                }
                sessionTracker.startTime = elapsedRealtime;
                sessionTracker.lastTime = elapsedRealtime;
                mainClass.getDataStore().reset();
                // Captured once and reused for both the collection flag preference and the host
                // field at the end of the reset.
                var collectionDisabled = !mainClass.isDataCollectionEnabled();
                var preferences = mainClass.preferences;
                AppMeasurementImpl.requirePreferences(preferences);
                preferences.resetTime.setValue(durationMillis);
                var mainClass3 = (AppMeasurementImpl) preferences.measurement;
                var appPreferences3 = mainClass3.preferences;
                AppMeasurementImpl.requirePreferences(appPreferences3);
                // TextUtils.isEmpty treats null and "" alike, so the stored id is written only
                // when it holds text.
                if (!TextUtils.isEmpty(appPreferences3.storedId.get()))
                    preferences.storedId.setString(null);

                preferences.lastEventTime.setValue(0L);
                preferences.lastSessionTime.setValue(0L);
                // When the config reports an override, the collection flag preference keeps its
                // current value.
                if (!mainClass3.config.isOverridden())
                    preferences.updateCollectionFlag(collectionDisabled);

                preferences.storedValue.setString(null);
                preferences.lastSyncTime.setValue(0L);
                preferences.storedBundle.set(null);
                var eventStore = mainClass.getEventStore();
                eventStore.checkThread();
                eventStore.checkInitialized();
                // The batch request is built before prepareReset and the database clear, then
                // handed to the queued SelectorTask together with 15 and false.
                var request = eventStore.createBatch(false);
                eventStore.prepareReset();
                var mainClass6 = (AppMeasurementImpl) eventStore.owner;
                var database = mainClass6.getDatabase();
                database.clear();
                eventStore.enqueue(new app.tasks.SelectorTask(eventStore, request, 15, false));
                AppMeasurementImpl.requireComponent(timers);
                timers.sessionTimer.cancel();
                // Records the captured state on the host after the session timer is cancelled,
                // just before a query runs with an empty AtomicReference.
                this.host.dataCollectionDisabled = collectionDisabled;
                mainClass.getEventStore().query(new AtomicReference<>());
                return;
            }
        }
    }

}

/*
 * Packs up to four untyped arguments and a timestamp into a Runnable, and type chooses what run
 * does with them: 0 records a TrackedEvent with its EventThrottler and queues a DispatchJob on the
 * shared executor when the key is due, 1 updates the EventProcessor's current key and screen, 2
 * passes everything to AppTaskHost.runTask, and any other value logs a screen_view through
 * ScreenViewLogger. Each branch casts first through fourth to the types it expects, so mismatched
 * arguments fail with ClassCastException when run, not when constructed.
 */
package app.bridge;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.camera.core.impl.a0_2;

import app.measurement2.AppMeasurementImpl;
import app.measurement2.AppTaskHost;
import app.measurement2.EventBundler;
import app.measurement2.ScreenInfo;
import app.measurement2.ScreenViewLogger;

import com.google.android.gms.measurement.internal.zzjp;

import measurement.EventProcessor;

import exec.SharedExecutor;

import java.util.HashMap;

public final class DispatchTask implements Runnable {

    /**
     * Identifies the type of the background dispatch task.
     */
    public final int type;


    public final long timestamp;
    public final Object first, second, third, fourth;


    /**
     * General constructor; fourth comes first in the parameter list, ahead of first, second and
     * third, and type comes last.
     */
    public DispatchTask(
        Object fourth,
        Object first, Object second, Object third,
        long timestamp, int type) {

        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
        this.fourth = fourth;


    }


    /**
     * Builds a type 0 task: throttler, key and event go into first to third and the sender into
     * fourth, matching the casts in run.
     */
    public DispatchTask(EventThrottler throttler,
        EventKey key,
        TrackedEvent measurementEvent,
        long elapsedTimestamp,
        a0_2 sender
    ) {
        type = 0;
        this.first = throttler;
        this.second = key;
        this.third = measurementEvent;
        this.timestamp = elapsedTimestamp;
        this.fourth = sender;
    }


    @Override public final void run() {
        switch (type) {
            case 0:

                EventThrottler data = (EventThrottler) first;
                EventKey key = (EventKey) second;


                    HashMap<EventKey, EventTracker> hashMap = data.trackers;
                    if (!hashMap.containsKey(key)) {
                        hashMap.put(key, new EventTracker());
                    }

                    EventTracker tracker = (EventTracker) hashMap.get(key);
                    Long eventTimestamp = this.timestamp;
                    TrackedEvent event = (TrackedEvent) this.third;
                    tracker.record(event, eventTimestamp);
                    // Read after the event is recorded; the same value decides whether the key is
                    // due and, if so, becomes its last dispatch time.
                    long elapsedTimestamp = SystemClock.elapsedRealtime();

                    if (data.isDue(key, elapsedTimestamp)) {
                        // Stored before the job is queued, so a later isDue check for this key
                        // measures from this dispatch.
                        data.lastDispatchTimes.put(key, elapsedTimestamp);
                        a0_2 sender = (a0_2) this.fourth;
                        SharedExecutor.INSTANCE.execute(new DispatchJob(data, key, sender));
                    }
                return;

            case 1:
                String packageName = (String) second;
                zzjp component = (zzjp) fourth;
                String screenName = (String) first;

                // With no screen name, the current screen is cleared only when no key is set or
                // the key already equals packageName; for example key "a" with packageName "b"
                // leaves both fields as they are.
                if (screenName == null) {

                    EventProcessor state = component.n;
                    state.worker().checkOnWorkerThread();
                    String str = state.currentKey;
                    if (str == null || str.equals(packageName)) {
                        state.currentKey = packageName;
                        state.currentScreen = null;

                    }
                } else {

                    String screenClass  = (String) third;
                    ScreenInfo screenInfo = new ScreenInfo(screenClass, screenName, timestamp);
                    EventProcessor state = component.n;
                    state.worker().checkOnWorkerThread();
                    String str2 = state.currentKey;
                    if (str2 != null) {
                        str2.equals(packageName);

                    }

                    // With a screen name, key and screen are replaced whatever key was set before.
                    state.currentKey = packageName;
                    state.currentScreen = screenInfo;

                }
                return;

            case 2:

                AppTaskHost host = (AppTaskHost) fourth;
                String screenName1 = (String) first;
                String screenClass1 = (String) second;
                Object context = third;
                host.runTask(timestamp, context, screenName1, screenClass1);
                return;

            default:
                Bundle screenViewBundle = (Bundle) first;
                // Both entries are removed from the caller's own bundle, before buildParams, so
                // they are absent from the parameters built for screen_view.
                screenViewBundle.remove("screen_name");
                screenViewBundle.remove("screen_class");

                ScreenViewLogger screenViewEventHandler = (ScreenViewLogger) fourth;
                EventBundler eventHandler = ((AppMeasurementImpl) screenViewEventHandler.owner).eventBundler;
                AppMeasurementImpl.ensureInitialized(eventHandler);
                Bundle distilledScreenViewBundle = eventHandler.buildParams("screen_view", screenViewBundle, null, false);
                screenViewEventHandler.logScreenView(
                   (ScreenInfo) second,
                   (ScreenInfo) third,
                    timestamp, true, distilledScreenViewBundle);
        }
    }



}

/*
 * Tests measurement tasks run synchronously against one AppMeasurementImpl: its preferences, its
 * task host's events and listeners, and the queue of pending requests in its event store. The task
 * classes take a mode int and a target, and each test runs them and inspects that state. Flag
 * resolution uses the static FlagEnvironment and FlagValue overrides, which the @After method
 * resets. The remaining tests cover parcel round trips, a binder event proxy, throttled dispatch
 * and screen tracking.
 */
package app.measurement2;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.bridge.DispatchTask;
import app.bridge.EventKey;
import app.bridge.EventThrottler;
import app.bridge.EventTracker;
import app.bridge.TrackedEvent;
import app.tasks.SelectorTask;
import analytics.ConsentType;
import com.google.android.gms.internal.measurement.FlagValue;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzjp;
import measurement.EventProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementJobsTest {
    private AppMeasurementImpl impl;

    @Before
    public void setUp() {
        impl = new AppMeasurementImpl(RuntimeEnvironment.getApplication(), "app1", "");
    }

    @After
    public void resetFlags() {
        // Both are static, so leaving them set would change flag resolution in later tests.
        FlagEnvironment.current = null;
        FlagValue.overrides.clear();
    }

    @Test
    public void resetConsentAndDataCollectionTasks() {
        AppPreferences prefs = impl.preferences;
        // Mode 0 stores the given session timeout.
        new AnalyticsResetTask(impl.taskHost, 60000L, 0).run();
        assertEquals(60000L, prefs.sessionTimeout.get());
        prefs.storedId.set("old");
        prefs.lastSyncTime.set(5L);
        impl.defaultDataCollection = false;
        // Mode 1 records the reset time, clears the stored id and zeroes the last sync time.
        // Because default collection is off, it also marks data collection disabled, and it queues
        // a request of kind 15.
        new AnalyticsResetTask(impl.taskHost, 1234L, 1).run();
        assertEquals(1234L, prefs.resetTime.get());
        assertNull(prefs.storedId.get());
        assertEquals(0L, prefs.lastSyncTime.get());
        assertTrue(impl.taskHost.dataCollectionDisabled);
        assertEquals(Arrays.asList(15), requestKinds());

        Bundle consent = new Bundle();
        consent.putString("analytics_storage", "granted");
        // A "granted" string in the Bundle grants ANALYTICS_STORAGE.
        new ConsentTask(impl.taskHost, consent, 1L).run();
        assertTrue(prefs.getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE));
        ConsentManager manager = new ConsentManager(impl);
        manager.pendingConsent = new ConsentState();
        // Run through the manager, the task clears pendingConsent, grants AD_STORAGE and queues a
        // request of kind 16.
        new ConsentTask(manager, new ConsentState(ConsentType.AD_STORAGE), 2L).run();
        assertNull(manager.pendingConsent);
        assertTrue(prefs.getConsentState().isGranted(ConsentType.AD_STORAGE));
        assertEquals(Arrays.asList(15, 16), requestKinds());

        // Turning collection on sets the default to TRUE and clears the disabled mark.
        new DataCollectionTask(impl.taskHost, true).run();
        assertEquals(Boolean.TRUE, impl.defaultDataCollection);
        assertFalse(impl.taskHost.dataCollectionDisabled);
    }

    @Test
    public void eventTaskReachesListenersThroughWrapper() {
        List<String> seen = new ArrayList<>();
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.n = impl;
        impl.taskHost.listeners.add(new EventListenerWrapper(service, (time, params, origin, name) -> seen.add(origin + "/" + name + "@" + time)));
        // The second listener throws RemoteException. run() must not propagate it, and the event
        // is still logged with its params.
        impl.taskHost.listeners.add(new EventListenerWrapper(service, (time, params, origin, name) -> {
            throw new RemoteException("gone");
        }));
        Bundle params = new Bundle();
        params.putString("k", "v");
        new EventTask(impl.taskHost, "purchase", "app", 7L, params, false, true, false).run();
        assertEquals(Arrays.asList("app/purchase@7"), seen);
        assertEquals("v", impl.taskHost.events.get(0).params.getString("k"));
    }

    @Test
    public void taskRunnerKinds() {
        impl.preferences.storedBundle.set(params("p", "1"));
        // Mode 0 queues a kind 8 request carrying the stored bundle, and mode 1 queues a kind 9
        // request carrying the SGTM client id.
        new TaskRunner(impl.taskHost, new AtomicReference(), 0).run();
        new TaskRunner(impl.taskHost, new AtomicReference(), 1).run();
        List<Runnable> pending = impl.getEventStore().pending;
        SelectorTask bundleQuery = (SelectorTask) pending.get(0);
        assertEquals(8, bundleQuery.kind);
        assertEquals("1", ((Bundle) bundleQuery.argument).getString("p"));
        SelectorTask sgtmQuery = (SelectorTask) pending.get(1);
        assertEquals(9, sgtmQuery.kind);
        assertEquals(Arrays.asList(ClientType.SGTM_CLIENT.getId()), ((IntListParcel) sgtmQuery.argument).values);

        AtomicReference ref = new AtomicReference();
        // Mode 2 writes the long config value into the reference, with a default of 10000.
        new TaskRunner(impl.taskHost, ref, 2).run();
        assertEquals(10000L, ref.get());
        // The override key is the app id, a colon, then the flag name, and its value replaces the
        // default.
        impl.config.overrides.put("app1:measurement.config.long_value", 42L);
        new TaskRunner(impl.taskHost, ref, 2).run();
        assertEquals(42L, ref.get());
    }

    @Test
    public void flagValuesAndCache() throws Exception {
        ConfigFlag flag = FlagRegistry.LONG_VALUE_FLAG;
        // A non-null argument is returned as is, while null falls back to the default 10000 when
        // no environment is set.
        assertEquals("given", flag.resolve("given"));
        assertEquals(10000L, flag.resolve(null));
        FlagEnvironment.current = RuntimeEnvironment.getApplication();
        FlagValue.overrides.put("measurement.X2_2.G", 77L);
        Object[] offMain = new Object[1];
        // Resolved on a separate thread, the flag reads the override of 77.
        Thread worker = new Thread(() -> offMain[0] = flag.resolve(null));
        worker.start();
        worker.join();
        assertEquals(77L, offMain[0]);
        FlagValue.overrides.put("measurement.X2_2.G", 88L);
        // After the first read the value is cached, so changing the override to 88 is not seen.
        assertEquals(77L, flag.resolve(null));
        // Mode 1 yields 100 and mode 0 yields false.
        assertEquals(Integer.valueOf(100), new FlagValueProvider(1).get());
        assertEquals(Boolean.FALSE, new FlagValueProvider(0).get());
        assertEquals(7, new ValueExtractor().apply(new ValueHolder(7)));
    }

    @Test
    public void parcelsRoundTripAndEventCallbackProxy() throws Exception {
        Parcel p = Parcel.obtain();
        // Both parcels are written back to back into one Parcel. The second read lines up only if
        // the first creator consumes exactly its own bytes.
        new RawEventParcel(5L, new byte[] {1, 2}, "ev", params("a", "b"), 3, 9L, "origin").writeToParcel(p, 0);
        new IntListParcel(new ArrayList<>(Arrays.asList(3, 7))).writeToParcel(p, 0);
        p.setDataPosition(0);
        RawEventParcel raw = RawEventParcel.CREATOR.createFromParcel(p);
        assertEquals(5L, raw.timestamp);
        assertArrayEquals(new byte[] {1, 2}, raw.payload);
        assertEquals("b", raw.params.getString("a"));
        assertEquals(Arrays.asList("ev", 3, 9L, "origin"), Arrays.asList(raw.name, raw.flags, raw.duration, raw.origin));
        assertEquals(Arrays.asList(3, 7), IntListParcel.CREATOR.createFromParcel(p).values);

        List<ListParcel> received = new ArrayList<>();
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The proxy writes the "events" token, then a 1 before the parcel body.
                data.enforceInterface("events");
                assertEquals(1, data.readInt());
                received.add(ListParcel.CREATOR.createFromParcel(data));
                return true;
            }
        };
        new EventCallbackProxy(binder, "events", 1).sendEvent(new ListParcel(Arrays.asList("x", 2L)));
        assertEquals(Arrays.asList("x", 2L), received.get(0).values);
    }

    @Test
    public void dispatchTaskThrottlesAndTracksScreens() throws Exception {
        // Events for one key within a 30000 ms window are throttled.
        EventThrottler throttler = new EventThrottler(30000L);
        EventKey key = new EventKey("detect");
        List<EventTracker> sent = new ArrayList<>();
        CountDownLatch dispatched = new CountDownLatch(1);
        new DispatchTask(throttler, key, new TrackedEvent("a"), 1L, (k, aggregate) -> {
            sent.add(aggregate);
            dispatched.countDown();
        }).run();
        // The first dispatch may be delivered on another thread, so the latch waits up to 5 s for
        // it.
        assertTrue(dispatched.await(5, TimeUnit.SECONDS));
        new DispatchTask(throttler, key, new TrackedEvent("b"), 2L, (k, aggregate) -> sent.add(aggregate)).run();
        // The second event, 1 ms later inside the window, sends nothing new, and the key's tracker
        // holds one event.
        assertEquals(1, sent.size());
        assertEquals(1, throttler.trackers.get(key).events.size());

        zzjp service = new zzjp(new EventProcessor(impl.scheduler, impl.logger));
        // Mode 1 with a screen name sets the current screen, and a null name clears it.
        new DispatchTask(service, "Home", "pkg", "HomeActivity", 10L, 1).run();
        assertEquals("Home", service.n.currentScreen.screenName);
        new DispatchTask(service, null, "pkg", null, 11L, 1).run();
        assertNull(service.n.currentScreen);

        ScreenViewLogger logger = new ScreenViewLogger(impl);
        Bundle view = params("screen_name", "S");
        view.putString("extra", "e");
        // Mode 3 logs a _vs event. screen_name is moved to _sn, and other params such as extra are
        // kept.
        new DispatchTask(logger, view, new ScreenInfo("C", "S", 1L), null, 12L, 3).run();
        AppTaskHost.LoggedEvent event = impl.taskHost.events.get(0);
        assertEquals("_vs", event.name);
        assertEquals("e", event.params.getString("extra"));
        assertNull(event.params.getString("screen_name"));
        assertEquals("S", event.params.getString("_sn"));
    }

    /**
     * Kinds of queued SelectorTask requests in queue order, skipping any other queued runnables.
     */
    private List<Integer> requestKinds() {
        List<Integer> kinds = new ArrayList<>();
        for (Runnable request : impl.getEventStore().pending) {
            if (request instanceof SelectorTask) {
                kinds.add(((SelectorTask) request).kind);
            }
        }
        return kinds;
    }

    private static Bundle params(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}

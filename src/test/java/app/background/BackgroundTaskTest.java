/*
 * Robolectric tests that run BackgroundTask built from different argument sets, most ending in an
 * int kind that selects the work, and check the side effects on the objects passed in. The cases
 * cover a background Dart executor and notification threads, a main-thread callback request, an
 * animator start and a sync holder. They also cover measurement service kinds 6 to 10, service
 * client kinds 11, 13 and 14, and a rate-limited report queue with kind 5. Callback results
 * collect in the shared seen list in the order they arrive, and work posted to the main looper
 * runs only when a test idles it.
 */
package app.background;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import app.camera.compat.QuirkHolder;
import app.crashreport.RateLimitedTransport;
import app.measurement2.AppMeasurementImpl;
import app.measurement2.ConsentState;
import app.measurement2.EventBatch;
import app.measurement2.EventStore;
import analytics.ConsentType;
import cachepolicy.FetchResult;
import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.H0;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.measurement.internal.zzjp;
import compat.CompatDelegate;
import core.Registry;
import events.Priority;
import loader.Initializer;
import me.carda.awesome_notifications.DartBackgroundExecutor;
import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;
import me.carda.awesome_notifications.core.threads.NotificationThread;
import measurement.BatchCallback;
import measurement.Event;
import measurement.EventParams;
import measurement.EventProcessor;
import measurement.JobHandler;
import measurement.PendingBatch;
import measurement.PendingEvent;
import measurement.UploadClient;
import payloads.Payload;
import reports.Report;
import sync.SyncHolder;
import sync.SyncItem;
import tasks.TaskSource;
import timing.Clock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    /**
     * Main-thread handler; whatever is posted through it waits until the shadow looper is idled.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Object> seen = new ArrayList<>();
    /**
     * Rebuilt by setUp before each test, so its stores and preferences do not carry over between
     * cases.
     */
    private AppMeasurementImpl impl;

    @Before
    public void setUp() {
        impl = new AppMeasurementImpl(RuntimeEnvironment.getApplication(), "app1", "g1");
    }

    @Test
    public void flutterEngineNotificationThreadAndFinish() {
        DartBackgroundExecutor.applicationContext = RuntimeEnvironment.getApplication();
        DartBackgroundExecutor executor = new DartBackgroundExecutor();
        ((Initializer) Registry.getInstance().first).executor = Runnable::run;
        // With the registry initializer's executor replaced by Runnable::run on the line above,
        // starting the engine runs inline; idling the main looper then flushes what was posted.
        new BackgroundTask(executor, main, (Object) null, 0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(executor.running);
        assertNotNull(executor.backgroundFlutterEngine);
        // An error reported to FinishCallback must stop the executor and drop its engine.
        new FinishCallback(executor).error("c", "m", null);
        assertFalse(executor.running);
        assertNull(executor.backgroundFlutterEngine);

        NotificationThread ok = thread(() -> "done");
        new BackgroundTask(ok, ok, main).run();
        NotificationThread failing = thread(() -> {
            throw new IllegalStateException("x");
        });
        new BackgroundTask(failing, failing, main).run();
        shadowOf(Looper.getMainLooper()).idle();
        // The failing thread's exception code is expected in seen before the successful thread's
        // "done".
        assertEquals(Arrays.asList("NOTIFICATION_THREAD_EXCEPTION", "done"), seen);
    }

    @Test
    public void androidxKinds() {
        BackgroundTask request = new BackgroundTask();
        request.first = main;
        // The Callable's result reaches the ResultHandler through main; a Callable that throws
        // delivers null instead of letting the exception escape.
        request.second = (java.util.concurrent.Callable<Object>) () -> "reply";
        request.third = (handlers.ResultHandler) seen::add;
        request.run();
        request.second = (java.util.concurrent.Callable<Object>) () -> {
            throw new Exception("lost");
        };
        request.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("reply", null), seen);

        View view = new View(RuntimeEnvironment.getApplication());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        new BackgroundTask(view, new CompatDelegate(), seen::add, animator).run();
        // The consumer receives the view itself, and the animator has already started when run
        // returns, with no looper idle in between.
        assertSame(view, seen.get(2));
        assertTrue(animator.isStarted());

        SyncHolder holder = new SyncHolder();
        SyncItem item = new SyncItem("i");
        new BackgroundTask(holder, item, (result.ResultSink) seen::add, 4).run();
        // Kind 4 adds the item to the holder and passes one more value to the sink, which brings
        // seen to four entries.
        assertEquals(Arrays.asList(item), holder.items);
        assertEquals(4, seen.size());
    }

    @Test
    public void measurementServiceKinds() {
        zzjp service = new zzjp(new EventProcessor(impl.scheduler, impl.logger));
        EventProcessor n = service.n;
        EventBatch batch = new EventBatch("app1", null);
        BatchCallback callback = new BatchCallback(5L);
        new BackgroundTask(service, batch, callback, 6).run();
        // Kind 6 records the batch callback in the processor's upload status list.
        assertEquals(Arrays.asList(callback), n.uploadStatus);

        new BackgroundTask(service, new PendingBatch(new PendingEvent("cp", "v")), batch, 7).run();
        new BackgroundTask(service, new PendingEvent("up", 1L), batch, 10).run();
        // Kind 7 stores a conditional property and kind 10 a user property, each keyed by app id
        // and name, such as app1:cp.
        assertTrue(n.conditionalProperties.containsKey("app1:cp") && n.userProperties.containsKey("app1:up"));
        new BackgroundTask(service, new PendingBatch(new PendingEvent("cp", null)), batch, 7).run();
        new BackgroundTask(service, new PendingEvent("up", null), batch, 10).run();
        // A null value for the same name removes the property instead of storing null.
        assertTrue(n.conditionalProperties.isEmpty() && n.userProperties.isEmpty());

        Bundle cmp = new Bundle();
        cmp.putString("_cis", "referrer API");
        // Kind 8 logs the event under the batch's app id; with this _cis value the test expects
        // _cmp to come out as _cmpx.
        new BackgroundTask(service, new Event("_cmp", new EventParams(cmp), "app", 1L), batch, 8).run();
        EventBatch withEes = new EventBatch("app1", "cfg");
        n.configStore.eesConfigs.put("cfg", new H0(1));
        // Preloads the config named cfg with a callback that edits a parameter of the current
        // event and adds a second event; both changes show in the log.
        n.configStore.eesInstances.loaded.put("cfg", new C_2(registry -> {
            ((b_2) registry.second).c.put("edited", "yes");
            ((ArrayList) registry.third).add(new b_2("created", 2L, new HashMap()));
        }));
        new BackgroundTask(service, new Event("_s", new EventParams(new Bundle()), "app", 2L), withEes, 8).run();
        // Kind 9 takes a plain app id string in place of a batch and logs the event under it
        // unchanged.
        new BackgroundTask(service, new Event("raw", new EventParams(new Bundle()), "app", 3L), "app2", 9).run();
        List<String> names = new ArrayList<>();
        for (java.util.Map.Entry<String, Event> e : n.events) {
            names.add(e.getKey() + ":" + e.getValue().name);
        }
        // Order matters: the edited session_start comes before the event the config created.
        assertEquals(Arrays.asList("app1:_cmpx", "app1:session_start", "app1:created", "app2:raw"), names);
        assertEquals("yes", n.events.get(1).getValue().params.bundle.getString("edited"));
    }

    @Test
    public void serviceClientKindsAndJobFinish() throws Exception {
        EventStore store = impl.getEventStore();
        EventBatch batch = store.createBatch(false);
        BatchCallback callback = new BatchCallback(9L);
        // No client is attached before connect, so this first kind 11 run must not reach
        // updateBatchUploadStatus; seen ends up with a single 9.
        new BackgroundTask(store, batch, callback, 11).run();
        store.connect(new UploadClient() {
            public void updateBatchUploadStatus(EventBatch b, BatchCallback c) { seen.add(c.rowId); }
            public String getAppInstanceId(EventBatch b) { return "iid"; }
            public Object send(int kind, EventBatch b, Object argument) { return null; }
        });
        new BackgroundTask(store, batch, callback, 11).run();
        assertEquals(Arrays.asList(9L), seen);

        AtomicReference ref = new AtomicReference("stale");
        // Without analytics storage consent, the query sets the reference to null rather than
        // leaving the stale value.
        store.query(ref);
        assertNull(ref.get());
        impl.preferences.setConsentState(new ConsentState(ConsentType.ANALYTICS_STORAGE));
        // With consent, the client's id is written to the reference, the identity store and the
        // preferences.
        store.query(ref);
        assertEquals("iid", ref.get());
        assertEquals("iid", impl.identityStore.instanceId.get());
        assertEquals("iid", impl.preferences.instanceIdPref.get());
        // Kind 13 hands the callback a bundle whose r entry holds the same instance id.
        new BackgroundTask(store, batch, (com.google.android.gms.internal.measurement.J_2) b -> seen.add(b.getString("r")), 13).run();
        assertEquals("iid", seen.get(1));

        // Local Service that also implements JobHandler, so kind 14 can reach finishJob through
        // the QuirkHolder.
        class Jobs extends android.app.Service implements JobHandler {
            public android.os.IBinder onBind(android.content.Intent intent) { return null; }
            public void finishJob(JobParameters params) { seen.add("finished"); }
        }
        new BackgroundTask(new QuirkHolder(new Jobs(), 0), impl.logger, (JobParameters) null, 14).run();
        assertEquals("finished", seen.get(2));
    }

    @Test
    public void reportQueueRateAndBackoffFromSettings() throws Exception {
        // 2 reports a minute, back-off base 2, one-second steps
        FetchResult settings = new FetchResult(0L, null, null, 2.0, 2.0, 1);
        // Holds the first send open, so r2 and r3 queue behind r1 while the test moves
        // lastUpdateMs.
        CountDownLatch release = new CountDownLatch(1);
        List<events.Event> sent = new ArrayList<>();
        Clock counter = new Clock();
        RateLimitedTransport queue = new RateLimitedTransport((event, cb) -> {
            sent.add(event);
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            cb.onSchedule(null);
        }, settings, counter);
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        // Starts the counter at 1; the run is expected to bring it back to 0.
        counter.counter.set(1);
        Report first = report("r1");
        TaskSource firstTask = new TaskSource();
        queue.executor.execute(new BackgroundTask(queue, first, firstTask, 5));
        queue.executor.execute(new BackgroundTask(queue, report("r2"), new TaskSource(), 5));
        queue.executor.execute(new BackgroundTask(queue, report("r3"), new TaskSource(), 5));
        // Sets the last update three seconds back before the first send is released.
        queue.lastUpdateMs = System.currentTimeMillis() - 3000L;
        release.countDown();
        String delayLine = null;
        // Polls the shadow log for up to about five seconds, 100 tries of 50 ms each, for the
        // first line that starts with Delay for.
        for (int i = 0; i < 100 && delayLine == null; i++) {
            Thread.sleep(50);
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseCrashlytics")) {
                if (item.msg.startsWith("Delay for")) {
                    delayLine = item.msg;
                }
            }
        }
        // Interrupts any work still on the queue's executor before the assertions.
        queue.executor.shutdownNow();
        // 2^3 * 60000 / 2 per minute
        assertEquals("Delay for: 240.00 s for report: r1", delayLine);
        // The first task has already completed, so setting its result again throws.
        assertThrows(IllegalStateException.class, () -> firstTask.setResult(first));
        // The first report went out with HIGHEST priority and with its own payload object.
        assertEquals(Priority.HIGHEST, sent.get(0).priority);
        assertSame(first.payload, sent.get(0).payload);
        assertEquals(0, counter.counter.get());
    }

    private static Report report(String name) {
        return new Report(name, new Payload(name));
    }

    private interface Work {
        Object run() throws Exception;
    }

    /**
     * Wraps Work as a NotificationThread whose whenComplete adds to seen either the result or,
     * when an exception came back, its code.
     */
    private NotificationThread thread(Work work) {
        return new NotificationThread() {
            public Object doInBackground() throws Exception {
                return work.run();
            }

            public void whenComplete(Object result, AwesomeNotificationsException e) {
                seen.add(e == null ? result : e.code);
            }
        };
    }
}

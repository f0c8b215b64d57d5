/*
 * Robolectric tests that each build a Z_2 through a different constructor, most with a source
 * object plus an int selector, and check what the instance returns or what it changes in the
 * objects handed to it. Most tests follow one pattern: set plain fields on a test object, call a
 * member, then assert on that object or on the output it collected. Android services, loopers and
 * camera characteristics come from Robolectric, so the assertions rest on its shadows. The
 * coroutine case runs through runBlocking.
 */
package androidx.camera.core.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.Subscription;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ble.BluetoothState;
import camera.CharacteristicsCompat;
import io.flutter.plugins.videoplayer.m_2;
import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import layout.ItemLayoutParams;
import layout.LayoutState;
import loading.Loader;
import metadata.MediaMetadata;
import metadata.RawCalendarEvent;
import metadata.RawContact;
import metadata.RawDateTime;
import metadata.RawDriverLicense;
import metadata.RawPhone;
import metadata.RawUrl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;
import ranges.DefaultRanges;
import ranges.ProfilesRanges;
import renderer.PlayerHandle;
import remote.RemoteApi;
import remote.RemoteClient;
import remote.Request;
import remote.ServiceProxy;
import reporting.BreadcrumbHandler;
import reporting.CrashController;
import streaming.LoadFailure;
import streaming.MediaLoadable;
import streaming.PlayerState;
import tasks.TaskSource;
import video.VideoEventDispatcher;

@RunWith(RobolectricTestRunner.class)
public class Z_2Test {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stateHolderAndScanJobsRunningFlow() throws Exception {
        // A fresh holder built with 28 starts at BluetoothState.UNKNOWN; the cast exposes its Y
        // field as a MutableStateFlow.
        assertEquals(BluetoothState.UNKNOWN, ((MutableStateFlow) new Z_2(28).Y).getValue());
        MutableStateFlow jobs = StateFlowKt.MutableStateFlow(0);
        // Each runBlocking call takes only the first value, so the flow must give the current job
        // count: 0 yields false, and after setValue(2) it yields true.
        Z_2 running = new Z_2(jobs, 25);
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(running, c)));
        jobs.setValue(2);
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(running, c)));
    }

    @Test
    public void rtspLoadErrorsAndRestart() {
        PlayerState state = new PlayerState();
        // A failure while usingTcp is still false is expected to stop loading and be kept as the
        // preparation error, not as the playback error.
        Z_2 listener = new Z_2(state, 0);
        MediaLoadable loadable = new MediaLoadable(Uri.parse("rtsp://camera.local/live"));
        IOException error = new IOException("udp");
        assertSame(Loader.DONT_RETRY, listener.B(loadable, 0, 0, error, 1));
        assertSame(error, state.preparationError);
        // With TCP on, an IOException caused by a BindException is retried three times and refused
        // on the fourth, and playbackError stays null throughout, so the retry count carries
        // across calls on one listener.
        state.usingTcp = true;
        IOException bind = new IOException(new BindException());
        for (int i = 0; i < 3; i++) assertSame(Loader.RETRY, listener.B(loadable, 0, 0, bind, 1));
        assertSame(Loader.DONT_RETRY, listener.B(loadable, 0, 0, bind, 1));
        assertNull(state.playbackError);
        IOException other = new IOException("tcp");
        // Any other IOException under TCP ends loading and records a playback error whose message
        // is the stream URI and whose cause is the original exception.
        assertSame(Loader.DONT_RETRY, listener.B(loadable, 0, 0, other, 1));
        assertEquals("rtsp://camera.local/live", state.playbackError.getMessage());
        assertSame(other, state.playbackError.getCause());
        LoadFailure failure = new LoadFailure("udp unsupported");
        // The first playback error only sets hasRetried; the same failure passed a second time is
        // stored as the playback error.
        listener.onPlaybackError(failure);
        assertTrue(state.hasRetried);
        listener.onPlaybackError(failure);
        assertSame(failure, state.playbackError);
    }

    @Test
    public void analyticsEventBecomesBreadcrumb() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("value", 3);
        // Bundle values appear in the JSON under parameters with their own key, so the int 3
        // becomes "value":3.
        String json = Z_2.serializeEvent("purchase", bundle);
        assertEquals("{\"name\":\"purchase\",\"parameters\":{\"value\":3}}", json);
        CrashController controller = new CrashController();
        Z_2 receiver = new Z_2(0, false);
        // An event sent before k registers the handler must leave no entry; the single log line
        // checked below comes from the second call.
        receiver.p("ignored", bundle);
        receiver.k(new BreadcrumbHandler(controller));
        receiver.p("purchase", bundle);
        // Blocks until an empty task submitted to the common worker has run, and only then reads
        // the log.
        controller.workers.common.submit(() -> { }).get();
        assertEquals(1, controller.log.size());
        // Only the suffix is asserted; the text before the marker is not checked.
        assertTrue(controller.log.get(0).endsWith(" $A$:" + json));
    }

    @Test
    public void dynamicRangesFromProfilesOnlyOnApi33() {
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        CharacteristicsCompat compat = new CharacteristicsCompat(chars);
        // With no dynamic range profiles in the characteristics, the shared DefaultRanges instance
        // is expected.
        assertSame(DefaultRanges.INSTANCE, Z_2.dynamicRangesFrom(compat));
        // The profile list repeats HLG10; the test checks only that the same DynamicRangeProfiles
        // object is wrapped, not how its entries are read.
        DynamicRangeProfiles profiles = new DynamicRangeProfiles(new long[] {DynamicRangeProfiles.HLG10, DynamicRangeProfiles.HLG10, 0});
        shadowOf(chars).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, profiles);
        assertSame(profiles, ((ProfilesRanges) Z_2.dynamicRangesFrom(compat).Y).profiles);
        // Lowering SDK_INT to 32 while the profiles are still present must bring back
        // DefaultRanges, so the profile path depends on the runtime API level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        assertSame(DefaultRanges.INSTANCE, Z_2.dynamicRangesFrom(compat));
    }

    @Test
    public void barcodeValuesOrNull() {
        MediaMetadata raw = new MediaMetadata();
        Z_2 barcode = new Z_2(raw, 0);
        // Every accessor returns null while its raw field is unset, rather than throwing.
        assertTrue(barcode.e() == null && barcode.N() == null && barcode.s() == null && barcode.m() == null);
        raw.cornerPoints = new Point[] {new Point(5, 1), new Point(2, 9)};
        // The box spans the minimum and maximum of the corner points: for (5,1) and (2,9), x runs
        // from 2 to 5 and y from 1 to 9.
        assertEquals(new Rect(2, 1, 5, 9), barcode.m());
        raw.url = new RawUrl();
        raw.url.url = "https://example.org";
        // A URL value is expected with type 4 and with the URL string as its second part.
        assertEquals(4, barcode.z().type);
        assertEquals("https://example.org", barcode.z().second);
        raw.contact = new RawContact();
        // The null second phone is skipped, so the list holds one phone; the unset name and urls
        // come back as null and as an empty list.
        raw.contact.phones = new RawPhone[] {new RawPhone(), null};
        raw.contact.phones[0].number = "123";
        assertNull(barcode.N().name);
        assertEquals("123", ((results.Phone) barcode.N().phones.get(0)).number);
        assertEquals(1, barcode.N().phones.size());
        assertTrue(barcode.N().urls.isEmpty());
        raw.calendarEvent = new RawCalendarEvent();
        raw.calendarEvent.end = new RawDateTime();
        raw.calendarEvent.end.rawValue = "20260101T100000";
        // Only the end date is set, so start stays null while end keeps its raw string.
        assertNull(barcode.s().start);
        assertEquals("20260101T100000", barcode.s().end.rawValue);
        raw.driverLicense = new RawDriverLicense();
        raw.driverLicense.issuingCountry = "DE";
        assertEquals("DE", barcode.g().issuingCountry);
    }

    @Test
    public void ringerModeAndDialKeys() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        Z_2 ringer = new Z_2(audio, 0);
        // Modes 0, 1 and 2 map to silent, vibrate and normal and are applied to the AudioManager;
        // 3 returns null and leaves the last mode, normal, in place.
        assertEquals("silent", ringer.setRingerMode(0));
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertEquals("vibrate", ringer.setRingerMode(1));
        assertEquals("normal", ringer.setRingerMode(2));
        assertNull(ringer.setRingerMode(3));
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        // Digits, # and * count as dialpad keys; slash and colon, which sit next to the digits in
        // ASCII, do not, and neither do letters or +.
        for (char c : "0129#*".toCharArray()) assertTrue(Z_2.isDialpadKey(c));
        for (char c : "/:a+".toCharArray()) assertFalse(Z_2.isDialpadKey(c));
    }

    @Test
    public void recyclerBoundsAndChildRemoval() {
        List<View> detached = new ArrayList<>();
        // Overrides onChildDetachedFromWindow to record which views leave the window when the
        // removal below runs.
        RecyclerView recycler = new RecyclerView(context) {
            @Override
            public void onChildDetachedFromWindow(View child) {
                detached.add(child);
            }
        };
        recycler.setPadding(0, 20, 0, 30);
        View child = new View(context);
        ItemLayoutParams params = new ItemLayoutParams(50, 100);
        params.setMargins(0, 4, 0, 6);
        params.insets.set(0, 1, 0, 2);
        recycler.addView(child, params);
        child.layout(0, 100, 50, 200);
        LayoutState layout = new LayoutState(recycler);
        layout.height = 500;
        Z_2 bounds = new Z_2(layout, 0);
        assertSame(child, bounds.F(0));
        // 20 is the top padding and 470 is the height of 500 less the bottom padding of 30. The
        // child gives 95, its top of 100 less margin 4 and inset 1, and 208, its bottom of 200
        // plus margin 6 and inset 2.
        assertEquals(Arrays.asList(20, 470, 95, 208), Arrays.asList(bounds.H(), bounds.h(), bounds.j(child), bounds.K(child)));
        // Removing through a second instance built on the RecyclerView must both drop the child
        // and report it as detached.
        new Z_2(recycler, 0).removeViewAt(0);
        assertEquals(0, recycler.getChildCount());
        assertEquals(Collections.singletonList(child), detached);
    }

    /**
     * Plain class whose add and remove methods take an Activity and a java.util.function.Consumer;
     * it keeps registered listeners in a list so the test can fire one and then check removal.
     */
    public static final class WindowBackend {
        final List<Object> listeners = new ArrayList<>();

        public void addWindowLayoutInfoListener(Activity activity, Consumer listener) {
            listeners.add(listener);
        }

        public void removeWindowLayoutInfoListener(Consumer listener) {
            listeners.remove(listener);
        }
    }

    @Test
    public void windowLayoutListenerThroughConsumerProxy() throws Exception {
        WindowBackend backend = new WindowBackend();
        List<Object> received = new ArrayList<>();
        // Registers a Kotlin lambda with String as the value class; the backend receives a
        // Consumer, and whatever that Consumer accepts must reach the lambda.
        Subscription subscription = new Z_2(getClass().getClassLoader(), 0).addWindowLayoutListener(backend, Reflection.getOrCreateKotlinClass(String.class),
                Robolectric.buildActivity(Activity.class).get(), (Function1<Object, Unit>) value -> { received.add(value); return Unit.INSTANCE; });
        ((Consumer) backend.listeners.get(0)).accept("layout");
        assertEquals(Collections.singletonList("layout"), received);
        // The returned Subscription holds a remove Method, its target and the registered listener;
        // invoking it must empty the backend list.
        subscription.removeMethod.invoke(subscription.target, subscription.listener);
        assertTrue(backend.listeners.isEmpty());
    }

    @Test
    public void remoteCallSendsRequestWithStatusCallback() {
        List<Object> seen = new ArrayList<>();
        // Binder for the service side: it checks the interface token and reads the callback binder
        // first, then records the transaction code, an int and the bundle id, and answers the
        // callback with transaction 1 carrying status 0.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                data.enforceInterface("test.IRemote");
                IBinder callback = data.readStrongBinder();
                seen.addAll(Arrays.asList(code, data.readInt(), data.readBundle().getString("id")));
                Parcel status = Parcel.obtain();
                status.writeInt(0);
                return callback.transact(1, status, null, 0);
            }
        };
        Bundle args = new Bundle();
        args.putString("id", "r1");
        TaskSource source = new TaskSource();
        new Z_2(new RemoteApi(), new Request(args)).M(new RemoteClient(new ServiceProxy(service, "test.IRemote")), source);
        // The request goes out as transaction 2, with the int 1 and the bundle taken from Request.
        assertEquals(Arrays.asList(2, 1, "r1"), seen);
        // completed: a second result is refused
        assertThrows(IllegalStateException.class, () -> source.setResult(null));
    }

    @Test
    public void videoEventsAndFrames() {
        // Events queue on the sink as maps; TreeMap sorts their keys below so the string
        // comparison does not depend on key order.
        m_2 sink = new m_2();
        Z_2 events = new Z_2(sink, 0);
        events.sendBufferingUpdate(5000);
        events.sendInitialized(640, 480, 1000, 0);
        // Rotation 0 adds no rotationCorrection key, as the four-key map shows; rotation 90 adds
        // it.
        events.sendInitialized(640, 480, 1000, 90);
        assertEquals("{event=bufferingUpdate, values=[[0, 5000]]}", new TreeMap((Map) sink.queue.get(0)).toString());
        assertEquals("{duration=1000, event=initialized, height=480, width=640}", new TreeMap((Map) sink.queue.get(1)).toString());
        assertEquals(90, ((Map) sink.queue.get(2)).get("rotationCorrection"));
        List<Object> frames = new ArrayList<>();
        PlayerHandle player = new PlayerHandle();
        player.surface = new Surface(new SurfaceTexture(0));
        player.eventDispatcher = new VideoEventDispatcher(new Handler(Looper.getMainLooper()), (output, time) -> frames.add(output));
        Z_2 frameListener = new Z_2(player, 0);
        // b and d are called once each; idling the main looper then delivers what was posted to
        // the dispatcher's Handler: one frame with the player's surface, renderedFirstFrame set
        // and one dropped buffer.
        frameListener.b();
        frameListener.d();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(player.surface), frames);
        assertTrue(player.renderedFirstFrame);
        assertEquals(1, player.droppedBufferCount);
        // Releases the surface made from a SurfaceTexture at the end of the test.
        player.surface.release();
    }

    @Test
    public void dataStoreWrapperDelegatesUpdateAndData() {
        Flow data = FlowKt.flowOf("stored");
        // Store whose a runs the update block on the value "old" directly, so the result comes
        // back without suspending and a null Continuation is enough.
        Z_2 wrapper = new Z_2(new datastore.Store() {
            public Object a(Function2 block, Continuation c) {
                return block.invoke("old", c);
            }

            public Flow getData() {
                return data;
            }
        }, 0);
        // The wrapper must pass the block through and return its result, old+new.
        assertEquals("old+new", wrapper.a((current, c) -> current + "+new", null));
        assertSame(data, wrapper.getData());
    }

    @Test
    public void recordCopyWrapsTheMapWithFreshDefaults() {
        Map<String, Integer> map = Collections.singletonMap("k", 1);
        Z_2 source = new Z_2((records.MapProvider) () -> map, 0);
        // The record keeps the provider's map instance as it is, but gets a new defaults object on
        // each call.
        records.MapRecord first = source.toMapRecord();
        assertSame(map, first.map);
        assertNotNull(first.defaults);
        assertNotSame(first.defaults, source.toMapRecord().defaults);
    }

    @Test
    public void resultToStringShowsTheValueOnlyForType0() {
        y_2 value = new y_2();
        assertEquals("[Result: <Value: " + value + ">]", new Z_2(value, 0).toString());
        // Type 22 falls back to Object.toString: the class name, then @ and the hash.
        assertTrue(new Z_2(value, 22).toString().startsWith(Z_2.class.getName() + "@"));
    }
}

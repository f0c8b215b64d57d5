/*
 * Tests camera and measurement helpers. Several test cases construct QuirkHolder, each through a
 * different constructor with its own behaviour. Quirk flags come from a given Quirks set and from
 * the static DeviceQuirks registry. The registry is shared global state, so the tests add to it
 * and the @After method empties it. Other tests cover value equality of resolution info, a
 * releasing callback, the cached settings file, posting of measurement events, and a flow of
 * register flags.
 */
package app.camera.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import app.measurement2.AppMeasurementImpl;
import app.measurement2.AppMeasurementService;
import app.measurement2.EventListener;
import capture.Releasable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import quirks.DeviceQuirks;
import settings.SettingsRequest;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraFragmentsTest {
    @After
    public void clearDeviceQuirks() {
        // Empties the static device-quirk registry so that quirks added by one test do not reach
        // the next.
        DeviceQuirks.registry.a.clear();
    }

    @Test
    public void flagsAndHoldersFollowTheQuirksPresent() {
        // A quirk lambda that answers true, beside another that answers false, shows the flag
        // depends on the answer and not only on the type being present.
        CaptureIntentPreviewQuirk preview = () -> true;
        Quirks set = new Quirks(new ArrayList<Quirk>(Arrays.asList(
                (CaptureIntentPreviewQuirk) () -> false, preview, new ImageCaptureFailedForVideoSnapshotQuirk())));
        CameraQuirkFlags capture = new CameraQuirkFlags(set, 1);
        assertTrue(capture.hasCaptureIntentPreviewQuirk);
        // Mode 1 over a set holding the true-answering quirk and the snapshot quirk raises both
        // flags.
        assertTrue(capture.hasAutoFlashQuirk);
        set.a.remove(preview);
        // The int literal selects List.remove(int). After preview is removed, index 1 is the
        // snapshot quirk, which leaves only the false-answering lambda, so both flags drop.
        set.a.remove(1);
        capture = new CameraQuirkFlags(set, 1);
        assertFalse(capture.hasCaptureIntentPreviewQuirk);
        assertFalse(capture.hasAutoFlashQuirk);

        // Mode 0 with an empty set and an empty global registry gives no flags, and the
        // no-argument holders find nothing.
        CameraQuirkFlags flash = new CameraQuirkFlags(new Quirks(new ArrayList<Quirk>()), 0);
        assertFalse(flash.hasCaptureIntentPreviewQuirk);
        assertFalse(flash.hasAutoFlashQuirk);
        assertNull(new CameraDefaults().repeatingVideoQuirk);
        assertNull(new QuirkHolder().value);

        DeviceQuirks.registry.a.add(new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
        RepeatingStreamConstraintForVideoRecordingQuirk repeating = new RepeatingStreamConstraintForVideoRecordingQuirk();
        SmallDisplaySizeQuirk small = new SmallDisplaySizeQuirk();
        DeviceQuirks.registry.a.addAll(Arrays.asList(repeating, small));
        flash = new CameraQuirkFlags(new Quirks(new ArrayList<Quirk>(Arrays.asList(new ImageCaptureFailWithAutoFlashQuirk()))), 0);
        // Mode 0 now sees the auto-flash crash quirk in the global registry and the
        // fail-with-auto-flash quirk in its own set, and both flags are raised.
        assertTrue(flash.hasCaptureIntentPreviewQuirk);
        assertTrue(flash.hasAutoFlashQuirk);
        // The no-argument constructors pick their quirk up from the global registry.
        assertSame(repeating, new CameraDefaults().repeatingVideoQuirk);
        assertSame(small, new QuirkHolder().value);
        CaptureSessionOnClosedNotCalledQuirk closed = new CaptureSessionOnClosedNotCalledQuirk();
        // Given a Quirks set, the holder takes its quirk from that set instead.
        assertSame(closed, new QuirkHolder(new Quirks(new ArrayList<Quirk>(Arrays.asList(closed)))).value);
    }

    @Test
    public void resolutionInfosWithEqualFieldsAreEqual() {
        // Equal size, crop rect and rotation must give equal objects, hashes and strings.
        QuirkHolder a = new QuirkHolder(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        QuirkHolder b = new QuirkHolder(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(a.toString(), b.toString());
        // A rotation of 180 instead of 90 is enough to make them differ.
        assertNotEquals(a, new QuirkHolder(new Size(640, 480), new Rect(0, 0, 640, 480), 180));
    }

    @Test
    public void failedFutureClosesItsResource() {
        int[] closes = new int[1];
        // The Releasable is closed only on failure: onResult leaves it open and onError closes it
        // once.
        QuirkHolder callback = new QuirkHolder((Releasable) () -> closes[0]++, 8);
        callback.onResult("frame");
        assertEquals(0, closes[0]);
        callback.onError(new RuntimeException("failed"));
        assertEquals(1, closes[0]);
    }

    @Test
    public void cachedCrashlyticsSettingsReadBackAsJsonOrNull() throws Exception {
        File cacheDir = RuntimeEnvironment.getApplication().getCacheDir();
        QuirkHolder io = new QuirkHolder(new SettingsRequest(cacheDir));
        File file = new File(cacheDir, "com.crashlytics.settings.json");
        // Start without the file, whatever an earlier run left in the cache directory.
        file.delete();
        // A missing file reads as null.
        assertNull(io.readCachedSettings());
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("{\"settings_version\":3}");
        }
        JSONObject settings = io.readCachedSettings();
        assertEquals(3, settings.getInt("settings_version"));
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("not json");
        }
        // Unparsable content also reads as null instead of throwing.
        assertNull(io.readCachedSettings());
    }

    @Test
    public void measurementEventIsPostedWithItsAppIdOrWarnedWithout() {
        AppMeasurementImpl impl = new AppMeasurementImpl(RuntimeEnvironment.getApplication(), "app", "1:app");
        List<Runnable> posted = new ArrayList<>();
        // Work is posted through posted::add, so the test decides when it runs.
        AppMeasurementService service = new AppMeasurementService(impl, posted::add);
        EventListener callback = new QuirkHolder(service, 12);
        Bundle params = new Bundle();
        params.putString("item", "x");
        // An empty app id posts nothing and logs a warning under the "FA" tag.
        callback.onEvent(1L, params, "", "purchase");
        assertTrue(posted.isEmpty());
        assertEquals("AppId not known when logging event: purchase", ShadowLog.getLogsForTag("FA").get(0).msg);
        callback.onEvent(2L, params, "app-1", "purchase");
        // With an app id the event is posted but not recorded until the posted task runs.
        assertTrue(service.events.isEmpty());
        posted.get(0).run();
        AppMeasurementService.AppEvent event = service.events.get(0);
        assertEquals("app-1 purchase x", event.appId + " " + event.name + " " + event.params.getString("item"));
    }

    @Test
    public void subscriberCountFlowGivesReceiverRegisterFlags() throws Exception {
        // Mode 3 maps each subscriber count to a flag: 0 gives false, 2 gives true and -1 gives
        // false, so only a positive count gives true.
        assertEquals(Arrays.asList(false, true, false), collect(new QuirkHolder(FlowKt.flowOf(new Object[] {0, 2, -1}), 3)));
    }

    /**
     * Runs the flow to completion on the calling thread with runBlocking and gathers its values
     * with toList.
     */
    private static List<?> collect(Flow<?> flow) throws InterruptedException {
        return (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(flow, new ArrayList<>(), continuation));
    }
}

/*
 * Unit tests for three vision support classes under Robolectric, each checked through what it logs
 * or counts. The first covers the time-limited warning of StreamingFormatChecker, driven by the
 * emulated clock. The second covers the shared reference count of one ManagedDetector behind
 * several MobileVisionBase instances, and the third the component factory of ModelRegistrar.
 */
package vision.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import components.Container;
import detection.ManagedDetector;
import frames.FrameInput;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class VisionFragmentsTest {
    @Test
    public void bitmapWarningOnceForFiveBitmapFramesWithinFiveSeconds() {
        StreamingFormatChecker checker = new StreamingFormatChecker();
        // Trace: four rounds of 900 ms bring the clock to 3.6 s with four -1 frames and no log,
        // and the fifth -1 frame logs once. Five more frames at 4.5 to 8.1 s stay silent, and the
        // one at 8.7 s logs again.
        for (int i = 0; i < 4; i++) {
            checker.checkFrame(new FrameInput(-1));
            checker.checkFrame(new FrameInput(17));
            ShadowSystemClock.advanceBy(Duration.ofMillis(900));
        }
        assertEquals(0, ShadowLog.getLogsForTag("StreamingFormatChecker").size());
        checker.checkFrame(new FrameInput(-1));
        assertEquals(1, ShadowLog.getLogsForTag("StreamingFormatChecker").size());
        for (int i = 0; i < 5; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(900));
            checker.checkFrame(new FrameInput(-1));
        }
        assertEquals(1, ShadowLog.getLogsForTag("StreamingFormatChecker").size());
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        checker.checkFrame(new FrameInput(-1));
        assertEquals(2, ShadowLog.getLogsForTag("StreamingFormatChecker").size());
    }

    @Test
    public void detectorCloseRunsOnceAndQueuesItsRelease() {
        int[] releases = new int[1];
        ManagedDetector detector = new ManagedDetector() {
            @Override
            public void release() {
                releases[0]++;
            }
        };
        // A direct executor runs the release inline, so the count can be checked right after close
        // returns.
        Executor direct = Runnable::run;
        MobileVisionBase first = new MobileVisionBase(detector, direct) {};
        MobileVisionBase second = new MobileVisionBase(detector, direct) {};
        assertEquals(2, detector.refCount.get());
        assertTrue(detector.loaded.get());
        first.close();
        // A second close of the same instance does not drop the count again.
        first.close();
        assertEquals(1, detector.refCount.get());
        assertEquals(0, releases[0]);
        second.close();
        assertEquals(1, releases[0]);
        assertFalse(detector.loaded.get());

        ManagedDetector failing = new ManagedDetector() {
            @Override
            public void load() throws Exception {
                throw new Exception("no model");
            }
        };
        new MobileVisionBase(failing, direct) {};
        // The failed load is reported through the main looper, so the looper is idled before the
        // log is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error preloading model resource", ShadowLog.getLogsForTag("MobileVisionBase").get(0).msg);
    }

    @Test
    public void componentFactoryCreatesCreatorOnlyWithoutRegistrations() {
        // An empty registration set yields a ModelRegistrar, while a set holding a plain Object
        // makes create throw ClassCastException.
        assertTrue(ModelRegistrar.FACTORY.create(key -> Collections.emptySet()) instanceof ModelRegistrar);
        Container withOne = key -> Collections.singleton(new Object());
        try {
            ModelRegistrar.FACTORY.create(withOne);
            throw new AssertionError("expected ClassCastException");
        } catch (ClassCastException expected) {
        }
    }
}

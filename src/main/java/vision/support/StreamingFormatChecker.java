package vision.support;

import logging.TaggedLogger;

import android.os.SystemClock;
import android.util.Log;

import checks.Guards;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import frames.FrameInput;

public final class StreamingFormatChecker {
    public static final TaggedLogger LOGGER = new TaggedLogger("StreamingFormatChecker", "");

    /**
     * Timestamps of the most recent frames with an unknown format, used to detect camera frames
     * that were passed to the detector as bitmaps.
     */
    public final LinkedList<Long> timestamps = new LinkedList<>();

    /** Stores the last timestamp when there was a warning about the user passing a bitmap object. */
    public long lastWarningTime = -1L;

    /**
     * Records frames whose format is -1. It warns at most once every five seconds, and only when
     * five such frames arrive within five seconds.
     */
    public final void checkFrame(FrameInput frame) {
        // If the image format of the frame is not UNKNOWN, then the source was not a bitmap
        if (frame.format != -1) {
            return;
        }

        // elapsedRealtime is monotonic, so wall-clock changes do not distort the ranges measured
        // below.
        long now = SystemClock.elapsedRealtime();
        LinkedList<Long> trackedTimestamps = this.timestamps;
        trackedTimestamps.add(now);

        // We keep only a certain number of calls' timestamps to evaluate.
        if (trackedTimestamps.size() > 5) {
            trackedTimestamps.removeFirst();
        }

        // Warn only when the last five frames all arrived within five seconds.
        if (trackedTimestamps.size() == 5) {
            // Testing what the time difference between the last and first frame was.
            Long first = trackedTimestamps.peekFirst();
            Guards.checkNotNull(first);

            // Example: the oldest tracked frame is at 1000 ms and now is 4800 ms. That gives 3800,
            // which is under 5000, so the burst counts.
            long trackedTimeRange = now - first;
            if (trackedTimeRange < 5000L) {
                // -1 means no warning has been logged yet. Example: after a warning at 10000 ms,
                // further warnings are suppressed until 15000 ms.
                if (lastWarningTime == -1L || now - lastWarningTime >= TimeUnit.SECONDS.toMillis(5L)) {
                    lastWarningTime = now;
                    if (Log.isLoggable(LOGGER.tag, Log.WARN)) {
                        Log.w("StreamingFormatChecker", LOGGER.withPrefix("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object." + " This is inefficient. Please use YUV_420_888 format for camera2 API" + " or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
                    }
                }
            }
        }
    }

}

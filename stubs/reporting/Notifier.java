// Stand-in for two R8-merged runnables: media3's first-frame report (kind 0) and Crashlytics' log write (kind 1).
package reporting;

import android.view.Surface;

import video.VideoEventDispatcher;

public final class Notifier implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;
    private final long time;

    public Notifier(VideoEventDispatcher dispatcher, Surface surface, long renderTimeMs) {
        this.kind = 0;
        this.target = dispatcher;
        this.value = surface;
        this.time = renderTimeMs;
    }

    public Notifier(CrashController controller, long timestamp, String message, int kind) {
        this.kind = kind;
        this.target = controller;
        this.value = message;
        this.time = timestamp;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((VideoEventDispatcher) target).listener.onRenderedFirstFrame(value, time);
        } else {
            ((CrashController) target).writeToLog(time, (String) value);
        }
    }
}

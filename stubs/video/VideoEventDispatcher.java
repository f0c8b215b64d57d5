// Stand-in for media3 VideoRendererEventListener.EventDispatcher: the handler and listener that video events go to.
package video;

import android.os.Handler;

public final class VideoEventDispatcher {
    public final Handler handler;
    public final Listener listener;

    public VideoEventDispatcher(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public interface Listener {
        void onRenderedFirstFrame(Object output, long renderTimeMs);
    }
}

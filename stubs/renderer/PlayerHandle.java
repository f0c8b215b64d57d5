// Stand-in for media3 MediaCodecVideoRenderer: output surface, event dispatcher and dropped-buffer counters.
package renderer;

import android.view.Surface;

import video.VideoEventDispatcher;

public class PlayerHandle {
    public Surface surface;
    public VideoEventDispatcher eventDispatcher;
    public boolean renderedFirstFrame;
    public int droppedInputBufferCount;
    public int droppedBufferCount;

    /**
     * Only sums the two counters; media3 also counts consecutive drops and reports them.
     */
    public void updateCounters(int droppedInputBuffers, int droppedDecoderBuffers) {
        droppedInputBufferCount += droppedInputBuffers;
        droppedBufferCount += droppedInputBuffers + droppedDecoderBuffers;
    }
}

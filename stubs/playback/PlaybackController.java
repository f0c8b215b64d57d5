// Stand-in for media3 SampleQueue.UpstreamFormatChangedListener (f).
package playback;

public interface PlaybackController {
    void f();
}

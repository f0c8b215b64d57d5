// Stand-in for media3 VideoSink.Listener: first frame rendered (b) and frame dropped (d).
package renderer;

public interface FrameListener {
    void b();

    void d();
}

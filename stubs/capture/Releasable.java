// Stand-in for a CameraX resource closed when its future fails (ImageProxy / AutoCloseable).
package capture;

public interface Releasable {
    void close();
}

// Stand-in for CameraX ImageReaderProxy.OnImageAvailableListener (R8 name V_2): told of each new image.
package androidx.camera.core.impl;

public interface V_2 {
    void f(W_2 image);
}

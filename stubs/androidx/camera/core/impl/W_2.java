// Stand-in for CameraX ImageReaderProxy (R8 name W_2): the image source handed to an image listener.
package androidx.camera.core.impl;

public interface W_2 {
}

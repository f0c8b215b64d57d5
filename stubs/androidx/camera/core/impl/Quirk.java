// Stand-in for CameraX camera-core androidx.camera.core.impl.Quirk: marker for a device workaround.
package androidx.camera.core.impl;

public interface Quirk {
}

// Stand-in for CameraX camera-core androidx.camera.core.impl.Config: a use-case configuration.
package androidx.camera.core.impl;

public interface Config {
}

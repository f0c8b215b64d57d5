// Stand-in for CameraX camera-core androidx.camera.core.impl.ConfigProvider: supplies a Config.
package androidx.camera.core.impl;

public interface ConfigProvider {
    Config getConfig();
}

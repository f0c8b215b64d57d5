// Stand-in for CameraX androidx.camera.core.impl.utils.CompareSizesByArea: the size comparator that
// CameraDefaults keeps; nothing here compares sizes with it.
package options;

public final class DefaultOptions {
    public DefaultOptions(boolean reverse) {
    }
}

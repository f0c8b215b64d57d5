// Stand-in for CameraX androidx.camera.core.impl.utils.CompareSizesByArea: orders sizes by area, reversed on request.
package options;

import android.util.Size;

import java.util.Comparator;

public final class DefaultOptions implements Comparator<Size> {
    private final boolean reverse;

    public DefaultOptions(boolean reverse) {
        this.reverse = reverse;
    }

    @Override
    public int compare(Size a, Size b) {
        int result = Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
        return reverse ? -result : result;
    }
}

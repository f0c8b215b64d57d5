// Stand-in for CameraX DynamicRangesCompatBaseImpl and the shared DynamicRangesCompat built on it (SDR only).
package ranges;

import androidx.camera.core.impl.Z_2;

public final class DefaultRanges {
    public static final Z_2 INSTANCE = new Z_2(new DefaultRanges(), 22);

    private DefaultRanges() {
    }
}

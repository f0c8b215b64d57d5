// Stand-in for CameraX DynamicRangesCompatApi33Impl: dynamic ranges backed by the camera's profiles.
package ranges;

import android.hardware.camera2.params.DynamicRangeProfiles;

public final class ProfilesRanges {
    public final DynamicRangeProfiles profiles;

    public ProfilesRanges(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}

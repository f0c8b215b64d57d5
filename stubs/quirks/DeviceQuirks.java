// Stand-in for CameraX camera-camera2 DeviceQuirks: the process-wide quirks of this device.
package quirks;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;

public final class DeviceQuirks {
    /** No device rules are loaded here, so the set starts empty. */
    public static final Quirks registry = new Quirks(new ArrayList<Quirk>());

    private DeviceQuirks() {
    }
}

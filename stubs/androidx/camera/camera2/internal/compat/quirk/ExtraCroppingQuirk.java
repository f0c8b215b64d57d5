// Stand-in for CameraX camera2 ExtraCroppingQuirk: a device quirk marker.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class ExtraCroppingQuirk implements Quirk {
}

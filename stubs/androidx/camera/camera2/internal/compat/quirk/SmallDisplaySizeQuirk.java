// Stand-in for CameraX camera-camera2 androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk (a device quirk marker).
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class SmallDisplaySizeQuirk implements Quirk {
}

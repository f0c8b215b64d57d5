// Stand-in for CameraX camera-camera2 androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk (a device quirk marker).
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class CaptureSessionOnClosedNotCalledQuirk implements Quirk {
}

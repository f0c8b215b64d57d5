// Stand-in for CameraX camera-camera2 CaptureIntentPreviewQuirk: a quirk that may ask for the preview capture intent.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public interface CaptureIntentPreviewQuirk extends Quirk {
    /** workaroundByCaptureIntentPreview(). */
    boolean a();
}

/*
 * Computes two quirk flags from a quirk set, with kind choosing which quirks feed each flag. Kind
 * 1 checks only the given set; any other kind checks the given set for
 * hasCaptureIntentPreviewQuirk and the global device registry for hasAutoFlashQuirk.
 */
package app.camera.compat;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import quirks.DeviceQuirks;

import java.util.ArrayList;
import java.util.Iterator;

public final class CameraQuirkFlags {
    public final boolean hasAutoFlashQuirk;
    public final boolean hasCaptureIntentPreviewQuirk;

    public CameraQuirkFlags(Quirks quirkSet, int kind) {
        switch (kind) {
            case 1:
                Class cls = CaptureIntentPreviewQuirk.class;
                quirkSet.getClass();
                ArrayList<Quirk> arrayList = new ArrayList<>();
                // isAssignableFrom also keeps subclasses of CaptureIntentPreviewQuirk, not only
                // exact matches.
                for (Quirk quirk : quirkSet.a) {
                    if (cls.isAssignableFrom(quirk.getClass())) {
                        arrayList.add(quirk);
                    }
                }
                Iterator it = arrayList.iterator();
                boolean z;
                // True as soon as one matching quirk's a() returns true; false when the set holds
                // none, including an empty set, or when every match returns false.
                while (true) {
                    if (!it.hasNext()) {
                        z = false;
                        break;
                    }
                    if (((CaptureIntentPreviewQuirk) it.next()).a()) {
                        z = true;
                        break;
                    }
                }
                this.hasCaptureIntentPreviewQuirk = z;
                // In this branch hasAutoFlashQuirk tracks the video-snapshot capture quirk.
                this.hasAutoFlashQuirk = quirkSet.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
                return;
            default:
                // Outside kind 1, hasCaptureIntentPreviewQuirk tracks the auto-flash capture
                // failure quirk in the given set.
                this.hasCaptureIntentPreviewQuirk = quirkSet.contains(ImageCaptureFailWithAutoFlashQuirk.class);
                Quirks quirkRegistry = DeviceQuirks.registry;
                Quirk quirk2 = quirkRegistry.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class);
                // Null from the registry means the device lacks the crash quirk.
                this.hasAutoFlashQuirk = quirk2 != null;
                return;
        }
    }
}

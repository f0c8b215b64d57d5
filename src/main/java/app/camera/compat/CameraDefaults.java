/*
 * Supplies fixed camera defaults: a shared 320x240 size and DefaultOptions built with false, set
 * once when the class loads, plus a per-instance lookup of the repeating-stream video recording
 * quirk in the device registry.
 */
package app.camera.compat;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;
import androidx.camera.core.impl.Quirks;

import options.DefaultOptions;

import quirks.DeviceQuirks;

public final class CameraDefaults {
    public static final Size defaultSize;
    public static final DefaultOptions defaultOptions;
    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingVideoQuirk;

    static {
        defaultSize = new Size(320, 240);
        defaultOptions = new DefaultOptions(false);
    }

    public CameraDefaults() {
        Quirks quirkRegistry = DeviceQuirks.registry;
        this.repeatingVideoQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk) quirkRegistry.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
    }
}

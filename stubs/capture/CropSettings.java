// Stand-in for CameraX ResolutionInfo.ResolutionInfoInternal: resolution, crop rect and rotation, compared by value.
package capture;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

public final class CropSettings {
    public final Size resolution;
    public final Rect cropRect;
    public final int rotationDegrees;

    public CropSettings(Size resolution, Rect cropRect, int rotationDegrees) {
        if (resolution == null || cropRect == null) {
            // This stub throws without a message, unlike CameraX's generated
            // ResolutionInfoInternal, whose exception names the null field.
            throw new NullPointerException();
        }
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CropSettings)) {
            return false;
        }
        CropSettings that = (CropSettings) other;
        return resolution.equals(that.resolution) && cropRect.equals(that.cropRect)
                && rotationDegrees == that.rotationDegrees;
    }

    @Override
    public int hashCode() {
        return Objects.hash(resolution, cropRect, rotationDegrees);
    }

    @Override
    public String toString() {
        return "ResolutionInfoInternal{resolution=" + resolution + ", cropRect=" + cropRect
                + ", rotationDegrees=" + rotationDegrees + "}";
    }
}

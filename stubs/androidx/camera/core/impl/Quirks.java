// Stand-in for CameraX camera-core androidx.camera.core.impl.Quirks: the set of quirks that apply.
package androidx.camera.core.impl;

import java.util.List;

public class Quirks {
    /** The quirks held (CameraX's mQuirks). */
    public final List<Quirk> a;

    public Quirks(List<Quirk> quirks) {
        this.a = quirks;
    }

    /** The first held quirk that is an instance of quirkClass, or null. */
    public Quirk get(Class<?> quirkClass) {
        for (Quirk quirk : a) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }

    public boolean contains(Class<?> quirkClass) {
        return get(quirkClass) != null;
    }
}

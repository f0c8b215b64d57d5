/*
 * Supplies one configuration value per instance, chosen by the fixed variant number. get() reads a
 * flag object's b() result and returns it as a Boolean (variants 0 and 5), a String (2 and 12), a
 * Long (3, 4, 6, 8 and 9), or an Integer narrowed from Long (1, 7, 10, 11, 13 and default). Most
 * branches call V2_2.Y.get() before reading an X2_2 field. Variant 5 uses the L3_2 and N3_2 pair
 * instead, and variant 9 uses I3_2 and K3_2. Because variant is final, an instance always takes
 * the same branch.
 */
package app.measurement2;

import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v3_2;

import java.util.List;

public final class FlagValueProvider implements ValueSupplier {
    /**
     * Selector for get(); any value outside 0 to 13, such as 14, 99 or -1, falls to the default
     * branch and reads X2_2.z.
     */
    public final int variant;

    public FlagValueProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                u3_2 flagSource = (u3_2) t3_2.Y.X.X;
                Boolean enabled = (Boolean) v3_2.a.b();
                // getClass() throws NullPointerException when the flag yields null, so a caller
                // never receives a null Boolean.
                enabled.getClass();
                return enabled;
            }
            case 1: {
                List flags = FlagRegistry.flags;
                V2_2.Y.get();
                // The cast keeps only the low 32 bits, so a stored 4294967297L comes back as 1. A
                // null Long throws NullPointerException when unboxed.
                return Integer.valueOf((int) ((Long) X2_2.l0.b()).longValue());
            }
            case 2: {
                List flags = FlagRegistry.flags;
                V2_2.Y.get();
                // Unlike the Long and Boolean branches, a String result is returned without a null
                // check.
                return (String) X2_2.l.b();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                V2_2.Y.get();
                Long value = (Long) X2_2.G.b();
                // Same null guard as the Boolean branch: a missing Long throws here instead of
                // reaching the caller.
                value.getClass();
                return value;
            }
            case 4: {
                List flags = FlagRegistry.flags;
                V2_2.Y.get();
                Long value = (Long) X2_2.P.b();
                value.getClass();
                return value;
            }
            case 5: {
                List flags = FlagRegistry.flags;
                // This branch reads through L3_2 and N3_2, not V2_2 and X2_2.
                L3_2.Y.get();
                Boolean enabled = (Boolean) N3_2.e.b();
                enabled.getClass();
                return enabled;
            }
            case 6: {
                List flags = FlagRegistry.flags;
                V2_2.Y.get();
                Long value = (Long) X2_2.S.b();
                value.getClass();
                return value;
            }
            case 7: {
                List flags = FlagRegistry.flags;
                V2_2.Y.get();
                return Integer.valueOf((int) ((Long) X2_2.p0.b()).longValue());
            }
            case 8: {
                List flags = FlagRegistry.flags;
                V2_2.Y.get();
                Long value = (Long) X2_2.F.b();
                value.getClass();
                return value;
            }
            case 9: {
                List flags = FlagRegistry.flags;
                // This branch reads through I3_2 and K3_2, not V2_2 and X2_2.
                I3_2.Y.get();
                Long value = (Long) K3_2.b.b();
                value.getClass();
                return value;
            }
            case 10: {
                List flags = FlagRegistry.flags;
                V2_2.Y.get();
                return Integer.valueOf((int) ((Long) X2_2.d.b()).longValue());
            }
            case 11: {
                List flags = FlagRegistry.flags;
                V2_2.Y.get();
                return Integer.valueOf((int) ((Long) X2_2.n.b()).longValue());
            }
            case 12: {
                List flags = FlagRegistry.flags;
                V2_2.Y.get();
                return (String) X2_2.t0.b();
            }
            case 13: {
                List flags = FlagRegistry.flags;
                V2_2.Y.get();
                return Integer.valueOf((int) ((Long) X2_2.T.b()).longValue());
            }
            // Catches every variant not listed above, including negative numbers, and narrows
            // X2_2.z to int like the other Integer branches.
            default: {
                List flags = FlagRegistry.flags;
                V2_2.Y.get();
                return Integer.valueOf((int) ((Long) X2_2.z.b()).longValue());
            }
        }
    }
}

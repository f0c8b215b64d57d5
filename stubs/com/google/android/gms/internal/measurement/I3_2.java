// Stand-in for a Play services phenotype flags supplier (R8 name I3_2): Y.get() loads the flag holder K3_2.
package com.google.android.gms.internal.measurement;

public final class I3_2 {
    public static final I3_2 Y = new I3_2();
    private K3_2 flags;

    public synchronized K3_2 get() {
        if (flags == null) {
            flags = new K3_2();
        }
        return flags;
    }
}

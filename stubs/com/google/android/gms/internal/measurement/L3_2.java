// Stand-in for a Play services phenotype flags supplier (R8 name L3_2): Y.get() loads the flag holder N3_2.
package com.google.android.gms.internal.measurement;

public final class L3_2 {
    public static final L3_2 Y = new L3_2();
    private N3_2 flags;

    public synchronized N3_2 get() {
        if (flags == null) {
            flags = new N3_2();
        }
        return flags;
    }
}

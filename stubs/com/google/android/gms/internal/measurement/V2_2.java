// Stand-in for a Play services phenotype flags supplier (R8 name V2_2): Y.get() loads the flag holder X2_2.
package com.google.android.gms.internal.measurement;

public final class V2_2 {
    public static final V2_2 Y = new V2_2();
    private X2_2 flags;

    public synchronized X2_2 get() {
        if (flags == null) {
            flags = new X2_2();
        }
        return flags;
    }
}

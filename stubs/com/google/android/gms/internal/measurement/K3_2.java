// Stand-in for a Play services measurement flag holder (R8 name K3_2).
package com.google.android.gms.internal.measurement;

public final class K3_2 {
    public static final FlagValue b = new FlagValue("measurement.K3_2.b", 0L);
}

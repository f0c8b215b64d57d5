// Stand-in for a Play services measurement flag holder (R8 name N3_2).
package com.google.android.gms.internal.measurement;

public final class N3_2 {
    public static final FlagValue e = new FlagValue("measurement.N3_2.e", Boolean.FALSE);
}

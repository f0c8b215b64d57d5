// Stand-in for a Play services measurement flag holder (R8 name v3_2).
package com.google.android.gms.internal.measurement;

public final class v3_2 {
    public static final FlagValue a = new FlagValue("measurement.v3_2.a", Boolean.FALSE);
}

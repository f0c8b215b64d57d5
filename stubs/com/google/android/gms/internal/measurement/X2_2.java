// Stand-in for a Play services measurement flag holder (R8 name X2_2): the flags FlagValueProvider reads.
package com.google.android.gms.internal.measurement;

/**
 * Defaults here are fixed and change only through FlagValue.overrides, while Play services reads
 * these flags from its phenotype store.
 */
public final class X2_2 {
    public static final FlagValue l0 = new FlagValue("measurement.X2_2.l0", 100L);
    public static final FlagValue l = new FlagValue("measurement.X2_2.l", "");
    public static final FlagValue G = new FlagValue("measurement.X2_2.G", 10000L);
    public static final FlagValue P = new FlagValue("measurement.X2_2.P", 3600000L);
    public static final FlagValue S = new FlagValue("measurement.X2_2.S", 60000L);
    public static final FlagValue p0 = new FlagValue("measurement.X2_2.p0", 10L);
    public static final FlagValue F = new FlagValue("measurement.X2_2.F", 86400000L);
    public static final FlagValue d = new FlagValue("measurement.X2_2.d", 25L);
    public static final FlagValue n = new FlagValue("measurement.X2_2.n", 500L);
    public static final FlagValue t0 = new FlagValue("measurement.X2_2.t0", "");
    public static final FlagValue T = new FlagValue("measurement.X2_2.T", 5L);
    public static final FlagValue z = new FlagValue("measurement.X2_2.z", 1L);
}

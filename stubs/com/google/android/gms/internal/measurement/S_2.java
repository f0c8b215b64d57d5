// Stand-in for the measurement SDK's InitializationParams (R8 name S_2): origin (j0), app instance id
// (i0), Google app id (h0), app version (l0), collection enabled (Z), time (Y) and extras (k0).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class S_2 {
    public final long Y;
    public final boolean Z;
    public final String h0;
    public final String i0;
    public final String j0;
    public final Bundle k0;
    public final String l0;

    public S_2(long time, boolean enabled, String googleAppId, String appInstanceId, String origin, Bundle extras, String appVersion) {
        this.Y = time;
        this.Z = enabled;
        this.h0 = googleAppId;
        this.i0 = appInstanceId;
        this.j0 = origin;
        this.k0 = extras;
        this.l0 = appVersion;
    }
}

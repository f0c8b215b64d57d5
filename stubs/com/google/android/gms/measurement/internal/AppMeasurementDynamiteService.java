// Stand-in for the measurement SDK's dynamite service: the measurement object `n` once it has started.
package com.google.android.gms.measurement.internal;

import app.measurement2.AppMeasurementImpl;

public final class AppMeasurementDynamiteService {
    public volatile AppMeasurementImpl n;
}

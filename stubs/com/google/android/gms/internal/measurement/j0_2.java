// Stand-in for the measurement SDK's event-listener binder stub (R8 name j0_2): holds the app's listener that
// the measurement module reports events to.
package com.google.android.gms.internal.measurement;

import measurementapi.MeasurementEventListener;

public final class j0_2 {
    public final MeasurementEventListener listener;

    public j0_2(MeasurementEventListener listener) {
        this.listener = listener;
    }
}

// Stand-in for the measurement SDK's event-listener binder stub (R8 name j0_2): hands each event that the
// measurement module reports to the app's listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import measurementapi.MeasurementEventListener;

public final class j0_2 {
    public final MeasurementEventListener listener;

    public j0_2(MeasurementEventListener listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        listener.onEvent(origin, name, params, timestamp);
    }
}

// Stand-in for the measurement SDK's queued client step (R8 name Z_2); kind 2 registers an event-listener
// stub with the measurement module once the SDK's executor runs it.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class Z_2 implements Runnable {
    public final m0_2 client;
    public final j0_2 stub;
    public final int kind;

    public Z_2(m0_2 client, j0_2 stub, int kind) {
        this.client = client;
        this.stub = stub;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("Unknown step " + kind);
        }
        m0_2.Module module = client.h;
        if (module == null) {
            Log.w(client.a, "Measurement module not loaded; event listener not registered.");
            return;
        }
        try {
            module.registerOnMeasurementEventListener(stub);
        } catch (RemoteException e) {
            Log.w(client.a, "Failed to register event listener", e);
        }
    }
}

// Stand-in for the measurement SDK's AppMeasurementSdk client (R8 name m0_2): a log tag `a`, the registered
// event listeners with their stubs `e`, the loaded measurement module `h` (null until it is loaded), and
// `b` to run a step on the SDK's executor once the module can take it.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class m0_2 {
    /** The loaded measurement module as the client calls it. */
    public interface Module {
        void registerOnMeasurementEventListener(j0_2 listener) throws RemoteException;
    }

    public final String a;
    public final ArrayList e = new ArrayList();
    public volatile Module h;
    public final Executor executor;

    public m0_2(String tag, Module module, Executor executor) {
        this.a = tag;
        this.h = module;
        this.executor = executor;
    }

    public final void b(Runnable step) {
        executor.execute(step);
    }
}

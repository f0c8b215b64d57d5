// Stand-in for the measurement SDK's remote event handler (R8 name O_2): told of each event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface O_2 {
    void Q0(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}

/*
 * Passes the remote IBinder, interface name and first transaction code straight to its superclass
 * and adds nothing else.
 */
package app.rpc.parcel;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x;

public final class ResultCallbackProxy extends x {

    public ResultCallbackProxy(IBinder remote, String interfaceName, int firstCallTransaction) {
        super(remote, interfaceName, firstCallTransaction);
    }
}

// Stand-in for Play services' base binder proxy (BaseProxy, R8 name x): holds the remote binder and its
// interface descriptor `p`, builds request parcels and transacts them: S1 with a reply, i the same with
// the reply dropped, U1 one way under the code given at construction.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class x implements IInterface {
    public final IBinder remote;
    public final String p;
    public final int code;

    public x(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.p = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with this interface's token. */
    public final Parcel l() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(p);
        return data;
    }

    /** Sends data under transaction code and returns the reply; the request is recycled. */
    public final Parcel S1(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** S1 with the reply dropped, for callers that declare no RemoteException (it passes through). */
    public final void i(Parcel data, int code) {
        try {
            S1(data, code).recycle();
        } catch (RemoteException e) {
            throw x.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Sends data one way under the code given at construction; the request is recycled. */
    public final void U1(Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

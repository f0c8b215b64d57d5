/*
 * Implements sendEvent by writing the ListParcel into the parcel returned by l and passing that
 * parcel to U1, both inherited from the base class.
 */
package app.measurement2;

import android.os.IBinder;
import android.os.RemoteException;

public final class EventCallbackProxy extends com.google.android.gms.internal.measurement.x implements EventCallback {

    public EventCallbackProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void sendEvent(ListParcel list) throws RemoteException {
        var parcel1 = l();
        app.bridge.ParcelWriter.writeParcelable(parcel1, list);
        U1(parcel1);
    }
}

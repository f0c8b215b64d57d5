/*
 * Declares a binder interface that sends one ListParcel and may throw RemoteException.
 */
package app.measurement2;

import android.os.IInterface;
import android.os.RemoteException;

public interface EventCallback extends IInterface
{
    abstract void sendEvent(ListParcel list) throws RemoteException;
}

/*
 * Binder proxy that asks a remote creator for a barcode detector. It writes an object wrapper and
 * the options into a request parcel, sends the request, and wraps the returned binder as a
 * detector.
 */
package app.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.internal.measurement.x;
import wrapper.ObjectWrapper;

public final class NativeBarcodeDetectorCreatorProxy extends x
    implements DetectorCreator {
  public NativeBarcodeDetectorCreatorProxy(IBinder remote, String interfaceName, int firstCallTransaction) {
    super(remote, interfaceName, firstCallTransaction);
  }

  public final NativeBarcodeDetectorProxy createDetector(ObjectWrapper iObjectWrapper, BarcodeDetectorOptions barcodeDetectorOptions) throws RemoteException {
    Parcel request = l();
    ParcelWriter.writeInterface(request, iObjectWrapper);
    // The 1 marks that a parcelable follows, as AIDL-generated stubs write it before a non-null
    // parcelable.
    request.writeInt(1);
    barcodeDetectorOptions.writeToParcel(request, 0);
    Parcel reply = S1(request, 1);
    IBinder strongBinder = reply.readStrongBinder();
    NativeBarcodeDetectorProxy iNativeBarcodeDetector;
    // A null binder in the reply gives a null detector instead of a proxy.
    if (strongBinder == null) {
      iNativeBarcodeDetector = null;
    } else {
      // Prefer the local implementation when the binder lives in this process.
      IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
      iNativeBarcodeDetector = localInterface instanceof NativeBarcodeDetectorProxy ? (NativeBarcodeDetectorProxy) localInterface : new NativeBarcodeDetectorProxy(strongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 3);
    }
    // The reply is recycled only after its binder has been read.
    reply.recycle();
    return iNativeBarcodeDetector;
  }
}

// Stand-in for GMS Vision's INativeBarcodeDetectorCreator: creates the native barcode detector for the given context
// wrapper and options.
package app.bridge;

import android.os.IInterface;
import android.os.RemoteException;
import wrapper.ObjectWrapper;

public interface DetectorCreator extends IInterface {
  NativeBarcodeDetectorProxy createDetector(ObjectWrapper context, BarcodeDetectorOptions options) throws RemoteException;
}

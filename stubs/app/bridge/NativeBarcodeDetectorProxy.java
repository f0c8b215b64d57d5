// Stand-in for GMS Vision's INativeBarcodeDetector proxy: the remote detector's binder and interface descriptor.
package app.bridge;

import android.os.IBinder;
import com.google.android.gms.internal.measurement.x;

public class NativeBarcodeDetectorProxy extends x {
  public NativeBarcodeDetectorProxy(IBinder remote, String descriptor, int code) {
    super(remote, descriptor, code);
  }
}

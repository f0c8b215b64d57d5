// Stand-in for GMS Vision's BarcodeDetectorOptions parcel: the barcode formats to detect (field 2), after its
// version (field 1).
package app.bridge;

import android.os.Parcel;

public final class BarcodeDetectorOptions {
  public final int formats;

  public BarcodeDetectorOptions(int formats) {
    this.formats = formats;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    int start = ParcelWriter.beginSection(parcel, 20293);
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(1);
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(formats);
    ParcelWriter.endSection(parcel, start);
  }
}

// Stand-in for ML Kit BarcodeSource: the values of one detected barcode.
package vision;

import android.graphics.Point;
import android.graphics.Rect;

import contacts.ContactInfo;
import network.WifiDetails;
import results.DriverLicense;
import results.Email;
import results.GeoPoint;
import results.Phone;
import shared.ContentDetails;
import values.TypedText;

public interface BarcodeData {
    int c();

    int t();

    String i();

    String q();

    byte[] n();

    Point[] v();

    Rect m();

    Phone e();

    Email x();

    GeoPoint y();

    TypedText z();

    TypedText G();

    WifiDetails L();

    ContactInfo N();

    ContentDetails s();

    DriverLicense g();
}

// Stand-in for play-services-vision Barcode: the raw values of one detected barcode.
package metadata;

import android.graphics.Point;

/**
 * Not parcelable, unlike Barcode, whose values it otherwise holds.
 */
public class MediaMetadata {
    public int format;
    public int valueType;
    public String displayValue;
    public String rawValue;
    public byte[] rawBytes;
    public Point[] cornerPoints;
    public RawPhone phone;
    public RawEmail email;
    public RawGeoPoint geoPoint;
    public RawUrl url;
    public RawSms sms;
    public RawWifi wifi;
    public RawContact contact;
    public RawCalendarEvent calendarEvent;
    public RawDriverLicense driverLicense;
}

// Stand-in for play-services-vision Barcode.GeoPoint: its raw fields.
package metadata;

public class RawGeoPoint {
    public double lat, lng;
}

// Stand-in for ML Kit Barcode.GeoPoint: a value of a detected barcode.
package results;

public final class GeoPoint {
    public final double lat;
    public final double lng;

    public GeoPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}

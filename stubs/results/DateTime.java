// Stand-in for ML Kit Barcode.CalendarDateTime: a value of a detected barcode.
package results;

public final class DateTime {
    public final String rawValue;

    public DateTime(String rawValue) {
        this.rawValue = rawValue;
    }
}

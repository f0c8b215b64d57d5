// Stand-in for play-services-vision Barcode.CalendarDateTime: its raw fields.
package metadata;

public class RawDateTime {
    public String rawValue;
}

// Stand-in for play-services-vision Barcode.CalendarEvent: its raw fields.
package metadata;

public class RawCalendarEvent {
    public RawDateTime start, end;
    public String summary, description, location, organizer, status;
}

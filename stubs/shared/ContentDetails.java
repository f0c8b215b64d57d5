// Stand-in for ML Kit Barcode.PersonName and Barcode.CalendarEvent, merged: the texts in constructor order, and an event's start and end.
package shared;

import java.util.Arrays;
import java.util.List;

import results.DateTime;

public final class ContentDetails {
    public final List<String> texts;
    public final DateTime start;
    public final DateTime end;

    public ContentDetails(String formattedName, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
        this.texts = Arrays.asList(formattedName, pronunciation, prefix, first, middle, last, suffix);
        this.start = null;
        this.end = null;
    }

    public ContentDetails(String summary, String description, String location, String organizer, String status, DateTime start, DateTime end) {
        this.texts = Arrays.asList(summary, description, location, organizer, status);
        this.start = start;
        this.end = end;
    }
}

// Stand-in for datatransport's Transport: schedules an event for sending and tells the callback once it
// is stored (null) or failed.
package transport;

import events.Event;

public interface Transport {
    /** datatransport's TransportScheduleCallback. */
    interface Callback {
        void onSchedule(Exception error);
    }

    void schedule(Event event, Callback callback);
}

// Stand-in for datatransport's Event: a payload to send and its priority.
package events;

public final class Event {
    public final Object payload;
    public final Priority priority;

    public Event(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}

// Stand-in for the measurement service's event parcel: name, parameters, origin and time.
package measurement;

public final class Event {
    public final String name;
    public final EventParams params;
    public final String source;
    public final long timestamp;

    public Event(String name, EventParams params, String source, long timestamp) {
        this.name = name;
        this.params = params;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "origin=" + source + ",name=" + name + ",params=" + params;
    }
}

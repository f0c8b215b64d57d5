// Stand-in for the measurement service's user-property parcel: a name and its value (null to delete).
package measurement;

public final class PendingEvent {
    public final String name;
    public final Object value;

    public PendingEvent(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}

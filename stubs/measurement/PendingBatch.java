// Stand-in for the measurement service's conditional user property: the user property it sets.
package measurement;

public final class PendingBatch {
    public final PendingEvent entry;

    public PendingBatch(PendingEvent entry) {
        this.entry = entry;
    }
}

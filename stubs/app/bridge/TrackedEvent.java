// Stand-in for ML Kit's logged inference event: its details.
package app.bridge;

public final class TrackedEvent {
    public final Object details;

    public TrackedEvent(Object details) {
        this.details = details;
    }
}

// Stand-in for ML Kit's per-event-type aggregator: the events recorded since the last dispatch.
package app.bridge;

import java.util.ArrayList;
import java.util.List;

public final class EventTracker {
    public final List<TrackedEvent> events = new ArrayList<>();
    public final List<Long> timestamps = new ArrayList<>();

    public synchronized void record(TrackedEvent event, Long timestamp) {
        events.add(event);
        timestamps.add(timestamp);
    }
}

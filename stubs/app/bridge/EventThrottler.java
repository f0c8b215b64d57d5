// Stand-in for ML Kit's throttled logger state: an aggregator per event type and when each type was last
// dispatched; a type is due again once the interval has passed.
package app.bridge;

import java.util.HashMap;
import java.util.Map;

public final class EventThrottler {
    public final HashMap<EventKey, EventTracker> trackers = new HashMap<>();
    public final Map<EventKey, Long> lastDispatchTimes = new HashMap<>();
    public final long intervalMillis;

    public EventThrottler(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public boolean isDue(EventKey key, long elapsedMillis) {
        Long last = lastDispatchTimes.get(key);
        return last == null || elapsedMillis - last >= intervalMillis;
    }
}

// Stand-in for ML Kit's aggregated-log sender (R8 name a0_2 in this package): sends the events aggregated
// for one event type.
package androidx.camera.core.impl;

import app.bridge.EventKey;
import app.bridge.EventTracker;

public interface a0_2 {
    void a(EventKey key, EventTracker aggregate);
}

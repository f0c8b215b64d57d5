// Stand-in for Crashlytics AnalyticsEventReceiver: receives each analytics event.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void p(String name, Bundle params);
}

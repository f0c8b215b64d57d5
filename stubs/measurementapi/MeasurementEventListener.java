// Stand-in for the measurement SDK's AppMeasurementSdk.OnEventListener: told of each logged event.
package measurementapi;

import android.os.Bundle;

public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}

// Stand-in for the measurement SDK's event-parameter builder: the parameters of an event as a new bundle,
// without null values and, when a list of allowed keys is given, without any other key.
package app.measurement2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventBundler {
    public Bundle buildParams(String eventName, Bundle params, List allowedKeys, boolean forUserProperty) {
        Bundle result = params == null ? new Bundle() : new Bundle(params);
        for (String key : new ArrayList<>(result.keySet())) {
            if (result.get(key) == null || (allowedKeys != null && !allowedKeys.contains(key))) {
                result.remove(key);
            }
        }
        return result;
    }
}

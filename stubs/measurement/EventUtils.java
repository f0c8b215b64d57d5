// Stand-in for the measurement service's event utilities: an event's parameters as a map for the event
// editor (EES), and an editor event back as a service event.
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b_2;

import java.util.HashMap;
import java.util.Map;

public final class EventUtils {
    /** Each parameter by name; with lists false, array values are left out. */
    public static HashMap toMap(Bundle bundle, boolean lists) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value == null || (!lists && (value instanceof Object[] || value instanceof java.util.List))) {
                continue;
            }
            map.put(key, value);
        }
        return map;
    }

    public static Event toEvent(b_2 event) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) event.c).entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Double || value instanceof Float) {
                bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                bundle.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            }
        }
        return new Event(event.a, new EventParams(bundle), "app", event.b);
    }
}

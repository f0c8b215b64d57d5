// Stand-in for the measurement service's config store: each app's event-editing (EES) config and the
// editor instance loaded for it, by config key.
package measurement;

import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.H0;

import java.util.HashMap;

public final class ConfigStore {
    public static final class Instances {
        public final HashMap<String, C_2> loaded = new HashMap<>();

        public Object lookup(String key) {
            return loaded.get(key);
        }
    }

    public final HashMap<String, H0> eesConfigs = new HashMap<>();
    public final Instances eesInstances = new Instances();
}

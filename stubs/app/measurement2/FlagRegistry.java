// Stand-in for the measurement SDK's flag registry: every ConfigFlag in one list (refreshed together by
// ConfigFlag.resolve), and the flags that the measurement code reads by name.
package app.measurement2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List<ConfigFlag> flags = Collections.synchronizedList(new ArrayList<>());

    public static final ConfigFlag elapsedRealtimeOnReset = add("measurement.session.reset_to_elapsed_realtime", Boolean.FALSE, 5);
    public static final ConfigFlag eesFlag = add("measurement.ees.skip_config_check", Boolean.FALSE, 0);
    public static final ConfigFlag LONG_VALUE_FLAG = add("measurement.config.long_value", 10000L, 3);

    private FlagRegistry() {
    }

    private static ConfigFlag add(String name, Object defaultValue, int variant) {
        ConfigFlag flag = new ConfigFlag(name, defaultValue, new FlagValueProvider(variant));
        flags.add(flag);
        return flag;
    }
}

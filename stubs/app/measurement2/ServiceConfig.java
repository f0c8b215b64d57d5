// Stand-in for the measurement SDK's config: a flag's value for one app, an override set for that app if
// any, else the flag's own value.
package app.measurement2;

import java.util.HashMap;
import java.util.Map;

public final class ServiceConfig {
    /** Per-app values by "appId:flagName", as the server's app config delivers them. */
    public final Map<String, Object> overrides = new HashMap<>();

    private Object value(String appId, ConfigFlag flag) {
        Object override = appId == null ? null : overrides.get(appId + ":" + flag.flagName);
        return flag.resolve(override);
    }

    public boolean getFlag(String appId, ConfigFlag flag) {
        return (Boolean) value(appId, flag);
    }

    public long getLong(String appId, ConfigFlag flag) {
        return ((Number) value(appId, flag)).longValue();
    }

    /** True when the server's app config sets any value. */
    public boolean isOverridden() {
        return !overrides.isEmpty();
    }
}

// Stand-in for Play services' phenotype flag (the object behind each measurement flag holder field):
// b() reads the flag's current value, an override set for its name, or else its default.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagValue {
    /** Values set for flags by name, as the phenotype store would deliver them. */
    public static final Map<String, Object> overrides = new ConcurrentHashMap<>();

    public final String name;
    public final Object defaultValue;

    public FlagValue(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object b() {
        return overrides.getOrDefault(name, defaultValue);
    }
}

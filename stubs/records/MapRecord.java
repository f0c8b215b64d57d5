// Stand-in for a datastore MutablePreferences-like record over a map, with its defaults.
package records;

import java.util.Map;

public final class MapRecord {
    public final Map map;
    public Defaults defaults;

    public MapRecord(Map map) {
        this.map = map;
    }
}

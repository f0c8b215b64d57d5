// Stand-in for a datastore Preferences-like record that exposes its entries as a map.
package records;

import java.util.Map;

public interface MapProvider {
    Map toMap();
}

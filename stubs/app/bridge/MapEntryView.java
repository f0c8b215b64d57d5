// Stand-in for Guava's CompactHashMap.MapEntry: the entry at one index of the map, read and written through the map.
package app.bridge;

import java.util.Map;

public final class MapEntryView implements Map.Entry {
  private final CompactMap map;
  private final int index;

  public MapEntryView(CompactMap map, int index) {
    this.map = map;
    this.index = index;
  }

  @Override
  public Object getKey() {
    return map.keys()[index];
  }

  @Override
  public Object getValue() {
    return map.values()[index];
  }

  @Override
  public Object setValue(Object value) {
    Object old = map.values()[index];
    map.values()[index] = value;
    return old;
  }
}

// Stand-in for Guava's CompactHashMap: a map whose keys and values sit in two parallel arrays, one entry per index.
package app.bridge;

public final class CompactMap {
  private final Object[] keys;
  private final Object[] values;

  public CompactMap(Object[] keys, Object[] values) {
    this.keys = keys;
    this.values = values;
  }

  public Object[] keys() {
    return keys;
  }

  public Object[] values() {
    return values;
  }

  public int size() {
    return keys.length;
  }
}

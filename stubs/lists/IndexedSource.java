// Stand-in for Guava's CompactHashMap.Itr: iterates the map's indexes; a subclass picks what an index gives.
package lists;

import app.bridge.CompactMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedSource implements Iterator {
  private final CompactMap map;
  private int next;

  protected IndexedSource(CompactMap map) {
    this.map = map;
  }

  public abstract Object getItem(int index);

  @Override
  public boolean hasNext() {
    return next < map.size();
  }

  @Override
  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return getItem(next++);
  }
}

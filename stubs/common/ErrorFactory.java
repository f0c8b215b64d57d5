// Stand-in for the R8 helpers of ML Kit's third shaded encoder copy: the error an encoder with no body throws for a
// value, and a field descriptor's property map holding one annotation.
package common;

import app.bridge.FieldTag;
import java.util.HashMap;

public final class ErrorFactory {
  public static RuntimeException create(Object value) {
    return new UnsupportedOperationException("Cannot encode " + value);
  }

  public static HashMap mapOf(Class type, FieldTag tag) {
    HashMap map = new HashMap();
    map.put(type, tag);
    return map;
  }
}

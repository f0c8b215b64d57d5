// Stand-in for the R8 helpers of ML Kit's fourth shaded encoder copy: the error an encoder with no body throws for a
// value, and a field descriptor's property map holding one annotation.
package common;

import app.bridge.FieldTag;
import app.bridge.FieldTagValue;
import java.util.HashMap;
import java.util.Map;

public final class Helpers {
  public static RuntimeException cannotHandle(Object value) {
    return new UnsupportedOperationException("Cannot encode " + value);
  }

  public static Map entry(Class<FieldTag> type, FieldTagValue value) {
    Map map = new HashMap();
    map.put(type, value);
    return map;
  }
}

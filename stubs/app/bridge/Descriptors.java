// Stand-in for the Firebase encoders' FieldDescriptor.Builder.build as ML Kit's fourth shaded copy names it: freezes a
// field's property map.
package app.bridge;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Descriptors {
  public static Map build(Map properties) {
    return Collections.unmodifiableMap(new HashMap(properties));
  }
}

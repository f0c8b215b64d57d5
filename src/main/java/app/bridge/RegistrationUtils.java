/*
 * Static helpers for building one-entry class maps, copying maps into unmodifiable wrappers,
 * stopping a service and appending pairs of values to a StringBuilder.
 */
package app.bridge;

import core.DescriptorBuilder;
import core.Service;
import encoding.Descriptor;
import java.util.Collections;
import java.util.HashMap;
import app.registry.Binding;

public abstract class RegistrationUtils {
  public static HashMap singletonMap(Class type, Binding registration) {
    HashMap map = new HashMap();
    map.put(type, registration);
    return map;
  }

  public static void freezeMap(HashMap map) {
    Collections.unmodifiableMap(new HashMap<>(map));
  }

  public static HashMap bind(Class type, Binding registration) {
    return singletonMap(type, registration);
  }

  public static void register(HashMap map) {
    freezeMap(map);
  }

  public static void shutdownAndClose(Service service) {
    service.getWorker().shutdown();
    service.close();
  }

  public static Descriptor registerHandler(int messageId, IntEncoding setterId, DescriptorBuilder controller) {
    controller.add(new FieldTag(messageId, setterId));
    // build runs after add, so the returned descriptor includes the new FieldTag.
    return controller.build();
  }

  public static String joinStrings(StringBuilder sb, String a, String b) {
    sb.append(a);
    sb.append(b);
    // Appends to the caller's builder, so any earlier content stays: a builder already holding
    // "x", given "y" and "z", returns "xyz".
    return sb.toString();
  }

  public static String joinIntAndString(StringBuilder sb, int a, String b) {
    sb.append(a);
    sb.append(b);
    return sb.toString();
  }
}

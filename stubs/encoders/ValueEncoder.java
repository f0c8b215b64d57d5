// Stand-in for the Firebase encoders' ObjectEncoder as ML Kit's second shaded copy names it: encodes a value into a context.
package encoders;

public interface ValueEncoder {
  void encode(Object value, Object context);
}

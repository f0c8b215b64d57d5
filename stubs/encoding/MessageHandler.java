// Stand-in for the Firebase encoders' ObjectEncoder as ML Kit's third shaded copy names it: encodes a value into a context.
package encoding;

public interface MessageHandler {
  void handle(Object value, Object context);
}

// Stand-in for the Firebase encoders' ObjectEncoder as ML Kit's fourth shaded copy names it: encodes a value into a context.
package handling;

public interface MessageHandler {
  void handle(Object value, Object context);
}

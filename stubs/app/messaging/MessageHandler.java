// Stand-in for the Firebase encoders' ObjectEncoder as ML Kit's first shaded copy names it: encodes a value into a context.
package app.messaging;

public interface MessageHandler {
  void reject(Object value, Object context);
}

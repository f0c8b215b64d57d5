/*
 * Stateless singleton handler that binds FieldTag values 1 to 3 in Scope.DEFAULT when its class
 * initializes, and throws from reject.
 */
package app.registry;

import app.errors.ErrorFactory;
import app.messaging.MessageHandler;
import app.bridge.RegistrationUtils;

/** Handler that rejects every message it receives. */
public final class ZetaTwoRejector implements MessageHandler {
  public static final ZetaTwoRejector INSTANCE = new ZetaTwoRejector();

  // Registers one tag binding per number.
  static {
    // Runs once, on the first access that initializes the class, such as reading INSTANCE.
    RegistrationUtils.register(RegistrationUtils.bind(FieldTag.class, new FieldTagValue(1, Scope.DEFAULT)));
    RegistrationUtils.register(RegistrationUtils.bind(FieldTag.class, new FieldTagValue(2, Scope.DEFAULT)));
    RegistrationUtils.register(RegistrationUtils.bind(FieldTag.class, new FieldTagValue(3, Scope.DEFAULT)));
  }

  /**
   * The thrown error is built from the topic alone, and the message is never read.
   */
  @Override
  public final void reject(Object topic, Object message) {
    throw ErrorFactory.create(topic);
  }
}

/*
 * Stateless singleton handler. Loading the class binds FieldTag values 1 to 4 in Scope.DEFAULT,
 * and reject never returns normally.
 */
package app.registry;

import app.errors.ErrorFactory;
import app.messaging.MessageHandler;
import app.bridge.RegistrationUtils;

/** Handler that rejects every message it receives. */
public final class DeltaRejector implements MessageHandler {
  /**
   * Assigned before the static block runs, because static initializers execute in textual order.
   */
  public static final DeltaRejector INSTANCE = new DeltaRejector();

  // Registers one tag binding per number.
  static {
    RegistrationUtils.register(RegistrationUtils.bind(FieldTag.class, new FieldTagValue(1, Scope.DEFAULT)));
    RegistrationUtils.register(RegistrationUtils.bind(FieldTag.class, new FieldTagValue(2, Scope.DEFAULT)));
    RegistrationUtils.register(RegistrationUtils.bind(FieldTag.class, new FieldTagValue(3, Scope.DEFAULT)));
    RegistrationUtils.register(RegistrationUtils.bind(FieldTag.class, new FieldTagValue(4, Scope.DEFAULT)));
  }

  /**
   * The message is ignored. With no throws clause, ErrorFactory.create must return an unchecked
   * throwable.
   */
  @Override
  public final void reject(Object topic, Object message) {
    throw ErrorFactory.create(topic);
  }
}

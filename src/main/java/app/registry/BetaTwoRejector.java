/*
 * Stateless singleton handler whose class initialization binds six FieldTag values, 1 to 6, all in
 * Scope.DEFAULT. Its reject method throws instead of handling anything.
 */
package app.registry;

import app.errors.ErrorFactory;
import app.messaging.MessageHandler;
import app.bridge.RegistrationUtils;

/** Handler that rejects every message it receives. */
public final class BetaTwoRejector implements MessageHandler {
  /**
   * Created before the static block, so it already exists while the bindings are registered.
   */
  public static final BetaTwoRejector INSTANCE = new BetaTwoRejector();

  // Registers one tag binding per number.
  static {
    // Each call builds a binding and then registers it. The values run 1 to 6, the same set that
    // KappaRejector registers.
    RegistrationUtils.register(RegistrationUtils.bind(FieldTag.class, new FieldTagValue(1, Scope.DEFAULT)));
    RegistrationUtils.register(RegistrationUtils.bind(FieldTag.class, new FieldTagValue(2, Scope.DEFAULT)));
    RegistrationUtils.register(RegistrationUtils.bind(FieldTag.class, new FieldTagValue(3, Scope.DEFAULT)));
    RegistrationUtils.register(RegistrationUtils.bind(FieldTag.class, new FieldTagValue(4, Scope.DEFAULT)));
    RegistrationUtils.register(RegistrationUtils.bind(FieldTag.class, new FieldTagValue(5, Scope.DEFAULT)));
    RegistrationUtils.register(RegistrationUtils.bind(FieldTag.class, new FieldTagValue(6, Scope.DEFAULT)));
  }

  /**
   * Only the topic reaches ErrorFactory.create, and the message argument is unused.
   */
  @Override
  public final void reject(Object topic, Object message) {
    throw ErrorFactory.create(topic);
  }
}

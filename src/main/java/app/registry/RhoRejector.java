package app.registry;

import app.errors.ErrorFactory;
import app.messaging.MessageHandler;
import app.bridge.RegistrationUtils;

/** Handler that rejects every message it receives. */
public final class RhoRejector implements MessageHandler {
  /**
   * Created before the single binding below, as statics initialize in textual order.
   */
  public static final RhoRejector INSTANCE = new RhoRejector();

  // Registers one tag binding per number.
  static {
    RegistrationUtils.register(RegistrationUtils.bind(FieldTag.class, new FieldTagValue(1, Scope.DEFAULT)));
  }

  @Override
  public final void reject(Object topic, Object message) {
    // Always throws.
    throw ErrorFactory.create(topic);
  }
}

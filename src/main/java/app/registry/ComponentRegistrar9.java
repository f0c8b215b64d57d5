/*
 * Turns every encode call into a thrown error built by ErrorFactory from the value; loading the
 * class creates instance, then builds three MessageHandler bindings tagged 1 to 3.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar9 implements ValueEncoder {

    public static final ComponentRegistrar9 instance = new ComponentRegistrar9();

    // Builds the tagged field bindings; the results are not kept.
    static {
        RegistrationUtils.freezeMap(
                RegistrationUtils.singletonMap(
                        MessageHandler.class, new Binding(1, Scope.DEFAULT)));
        RegistrationUtils.freezeMap(
                RegistrationUtils.singletonMap(
                        MessageHandler.class, new Binding(2, Scope.DEFAULT)));
        RegistrationUtils.freezeMap(
                RegistrationUtils.singletonMap(
                        MessageHandler.class, new Binding(3, Scope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Nothing is encoded, no state changes, and context is never read before the throw.
        throw ErrorFactory.create(value);
    }
}

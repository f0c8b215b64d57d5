/*
 * Rejects every value as a ValueEncoder by throwing the error ErrorFactory makes from it, and on
 * class load builds three default-scope bindings tagged 1 to 3.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar5 implements ValueEncoder {

    public static final ComponentRegistrar5 instance = new ComponentRegistrar5();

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
        // Always throws, so callers never get a normal return; the context argument plays no part.
        throw ErrorFactory.create(value);
    }
}

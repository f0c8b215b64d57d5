/*
 * A ValueEncoder singleton that throws for every value, with the error coming from ErrorFactory;
 * class initialization builds three bindings tagged 1 to 3 for MessageHandler.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar16 implements ValueEncoder {

    /**
     * Exists before the static block runs, since initializers run from top to bottom.
     */
    public static final ComponentRegistrar16 instance = new ComponentRegistrar16();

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
        // The context argument is not read before the throw.
        throw ErrorFactory.create(value);
    }
}

/*
 * Rejects every value handed to it as a ValueEncoder by throwing the error ErrorFactory builds
 * from that value. When the class loads, it first creates its shared instance, then builds five
 * bindings tagged 1 through 5.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar3 implements ValueEncoder {

    /**
     * Initialized ahead of the static block, since Java runs static initializers from top to
     * bottom.
     */
    public static final ComponentRegistrar3 instance = new ComponentRegistrar3();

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
        RegistrationUtils.freezeMap(
                RegistrationUtils.singletonMap(
                        MessageHandler.class, new Binding(4, Scope.DEFAULT)));
        RegistrationUtils.freezeMap(
                RegistrationUtils.singletonMap(
                        MessageHandler.class, new Binding(5, Scope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Never returns; context is not read, and value goes straight to ErrorFactory.
        throw ErrorFactory.create(value);
    }
}

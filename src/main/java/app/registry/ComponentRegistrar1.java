/*
 * Acts as a ValueEncoder that rejects every value: encode always throws an error that ErrorFactory
 * makes from that value. When the class loads, it creates the shared instance and then builds
 * bindings tagged 1 to 5.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar1 implements ValueEncoder {

    /**
     * This is assigned before the static block runs, because static initializers execute in
     * textual order.
     */
    public static final ComponentRegistrar1 instance = new ComponentRegistrar1();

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
        // The context argument is never read, and nothing is written before the throw.
        throw ErrorFactory.create(value);
    }
}

/*
 * Implements ValueEncoder only to refuse: every encode call throws the error ErrorFactory builds
 * from the value. At class load, the shared instance is created first, then four MessageHandler
 * bindings tagged 1 to 4.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar13 implements ValueEncoder {

    /**
     * The only instance created here, set before the bindings are built.
     */
    public static final ComponentRegistrar13 instance = new ComponentRegistrar13();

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
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws; the context argument is not read and no state changes.
        throw ErrorFactory.create(value);
    }
}

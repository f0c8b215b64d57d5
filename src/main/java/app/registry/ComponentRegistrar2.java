/*
 * A ValueEncoder whose encode throws for any input, with the error built from the value; loading
 * the class builds three MessageHandler bindings tagged 1, 2 and 3, after the shared instance
 * below is set.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar2 implements ValueEncoder {

    public static final ComponentRegistrar2 instance = new ComponentRegistrar2();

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
        throw ErrorFactory.create(value);
    }
}

/*
 * A ValueEncoder singleton whose encode always throws an error created from the value; class
 * loading builds two MessageHandler bindings, tagged 1 and 2, after the instance exists.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar4 implements ValueEncoder {

    public static final ComponentRegistrar4 instance = new ComponentRegistrar4();

    // Builds the tagged field bindings; the results are not kept.
    static {
        RegistrationUtils.freezeMap(
                RegistrationUtils.singletonMap(
                        MessageHandler.class, new Binding(1, Scope.DEFAULT)));
        RegistrationUtils.freezeMap(
                RegistrationUtils.singletonMap(
                        MessageHandler.class, new Binding(2, Scope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No encoding happens, and context is not read.
        throw ErrorFactory.create(value);
    }
}

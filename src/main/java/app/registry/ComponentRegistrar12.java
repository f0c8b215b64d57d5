/*
 * Rejects every value given to encode by throwing the error ErrorFactory makes from it; class
 * loading creates instance and then builds a single binding tagged 1.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar12 implements ValueEncoder {

    public static final ComponentRegistrar12 instance = new ComponentRegistrar12();

    // Builds the tagged field binding; the result is not kept.
    static {
        RegistrationUtils.freezeMap(
                RegistrationUtils.singletonMap(
                        MessageHandler.class, new Binding(1, Scope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}

/*
 * A shared ValueEncoder whose encode always throws an error from ErrorFactory for the given value;
 * on class load it builds two default-scope bindings tagged 1 and 2.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar14 implements ValueEncoder {

    public static final ComponentRegistrar14 instance = new ComponentRegistrar14();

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
        // No value is ever encoded, and context is not read.
        throw ErrorFactory.create(value);
    }
}

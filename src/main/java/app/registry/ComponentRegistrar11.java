/*
 * A ValueEncoder singleton whose encode always throws an error built from the value; loading the
 * class builds one MessageHandler binding with tag 1 after instance is set.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar11 implements ValueEncoder {

    public static final ComponentRegistrar11 instance = new ComponentRegistrar11();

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

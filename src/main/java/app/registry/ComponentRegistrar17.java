/*
 * Throws an ErrorFactory error for whatever value encode receives, so it never encodes; loading
 * the class sets the shared instance and builds one binding with tag 1.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar17 implements ValueEncoder {

    public static final ComponentRegistrar17 instance = new ComponentRegistrar17();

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

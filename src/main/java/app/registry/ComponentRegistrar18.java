/*
 * A ValueEncoder whose one shared instance throws for every value through ErrorFactory; class
 * loading builds two MessageHandler bindings, with tags 1 and 2, after instance is set.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar18 implements ValueEncoder {

    public static final ComponentRegistrar18 instance = new ComponentRegistrar18();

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
        // Always throws; the context argument is never read.
        throw ErrorFactory.create(value);
    }
}

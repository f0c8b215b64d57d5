/*
 * Refuses every encode call by throwing what ErrorFactory builds from the value, and builds four
 * MessageHandler bindings, with tags 1 to 4, once the class loads.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar15 implements ValueEncoder {

    /**
     * Assigned before the static block below, because Java runs static initializers in the order
     * written.
     */
    public static final ComponentRegistrar15 instance = new ComponentRegistrar15();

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
        // Never returns normally; context plays no part.
        throw ErrorFactory.create(value);
    }
}

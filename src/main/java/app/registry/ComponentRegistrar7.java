/*
 * Serves as a ValueEncoder that never encodes: each call throws the error that ErrorFactory builds
 * from the value. Loading the class creates the shared instance first and then builds seven
 * bindings for MessageHandler, tagged 1 through 7, all in the default scope.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar7 implements ValueEncoder {

    public static final ComponentRegistrar7 instance = new ComponentRegistrar7();

    // Builds the tagged field bindings; the results are not kept.
    static {
        // Tags rise by one per call, from 1 here to 7 at the end; every call gets the same
        // MessageHandler key, each paired with its own Binding.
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
        RegistrationUtils.freezeMap(
                RegistrationUtils.singletonMap(
                        MessageHandler.class, new Binding(6, Scope.DEFAULT)));
        RegistrationUtils.freezeMap(
                RegistrationUtils.singletonMap(
                        MessageHandler.class, new Binding(7, Scope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The context argument is not read.
        throw ErrorFactory.create(value);
    }
}

/*
 * Works as a ValueEncoder singleton that throws on every encode call, with the error produced by
 * ErrorFactory from the value it was given. Class initialization first creates instance and then
 * builds ten default-scope MessageHandler bindings, tagged 1 through 10, one per freezeMap call.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar8 implements ValueEncoder {

    /**
     * Set before the static block runs, because Java executes static initializers in the order
     * they appear.
     */
    public static final ComponentRegistrar8 instance = new ComponentRegistrar8();

    // Builds the tagged field bindings; the results are not kept.
    static {
        // Ten separate calls follow, each pairing the MessageHandler key with a Binding whose tag
        // is one higher than the previous one: 1 here, 10 in the last call.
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
        RegistrationUtils.freezeMap(
                RegistrationUtils.singletonMap(
                        MessageHandler.class, new Binding(8, Scope.DEFAULT)));
        RegistrationUtils.freezeMap(
                RegistrationUtils.singletonMap(
                        MessageHandler.class, new Binding(9, Scope.DEFAULT)));
        RegistrationUtils.freezeMap(
                RegistrationUtils.singletonMap(
                        MessageHandler.class, new Binding(10, Scope.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Never returns normally, and the context argument is not read.
        throw ErrorFactory.create(value);
    }
}

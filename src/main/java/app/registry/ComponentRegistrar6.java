/*
 * Provides a single shared ValueEncoder that throws for any value, using ErrorFactory to build the
 * error. The static block builds three bindings, with tags 1 to 3.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar6 implements ValueEncoder {

    /**
     * Created before the static block executes, because field initializers and static blocks run
     * in source order.
     */
    public static final ComponentRegistrar6 instance = new ComponentRegistrar6();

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

/*
 * A ValueEncoder with one shared instance and an encode that always throws the error ErrorFactory
 * derives from the value. Three default-scope bindings, with tags 1 to 3, are built when the class
 * loads.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar10 implements ValueEncoder {

    /**
     * Built before the static block, since static initializers run in textual order.
     */
    public static final ComponentRegistrar10 instance = new ComponentRegistrar10();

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

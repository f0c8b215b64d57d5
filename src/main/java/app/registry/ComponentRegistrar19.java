/*
 * Acts as a ValueEncoder that cannot encode: encode throws the error ErrorFactory builds from the
 * value on every call. On class load, the shared instance is created first and five default-scope
 * bindings, tagged 1 through 5, are built next.
 */
package app.registry;

import app.bridge.RegistrationUtils;
import encoders.ValueEncoder;
import errors.ErrorFactory;

public final class ComponentRegistrar19 implements ValueEncoder {

    public static final ComponentRegistrar19 instance = new ComponentRegistrar19();

    // Builds the tagged field bindings; the results are not kept.
    static {
        // Tags climb by one per call from 1 to 5, each paired with the same MessageHandler key.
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
    }

    @Override
    public final void encode(Object value, Object context) {
        // The context argument is not read.
        throw ErrorFactory.create(value);
    }
}

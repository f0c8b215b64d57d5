/*
 * Provides one shared MessageHandler that rejects every message: handle always throws the
 * exception Helpers.cannotHandle builds for the value, and the context is unused.
 */
package app.bridge;

import common.Helpers;
import handling.MessageHandler;

public final class ServiceRegistryStubThree implements MessageHandler {
    /**
     * This instance exists before the static block below runs, because static initializers execute
     * in source order.
     */
    public static final ServiceRegistryStubThree INSTANCE = new ServiceRegistryStubThree();

    // Field descriptors for tags 1 to 6.
    static {
        // Each step gives Descriptors.build a FieldTag entry with a new FieldTagValue for its tag
        // number and NumberEncoding.DEFAULT, going upward in order.
        Class<FieldTag> tagType1 = FieldTag.class;
        NumberEncoding encoding1 = NumberEncoding.DEFAULT;
        Descriptors.build(Helpers.entry(tagType1, new FieldTagValue(1, encoding1)));
        Class<FieldTag> tagType2 = FieldTag.class;
        NumberEncoding encoding2 = NumberEncoding.DEFAULT;
        Descriptors.build(Helpers.entry(tagType2, new FieldTagValue(2, encoding2)));
        Class<FieldTag> tagType3 = FieldTag.class;
        NumberEncoding encoding3 = NumberEncoding.DEFAULT;
        Descriptors.build(Helpers.entry(tagType3, new FieldTagValue(3, encoding3)));
        Class<FieldTag> tagType4 = FieldTag.class;
        NumberEncoding encoding4 = NumberEncoding.DEFAULT;
        Descriptors.build(Helpers.entry(tagType4, new FieldTagValue(4, encoding4)));
        Class<FieldTag> tagType5 = FieldTag.class;
        NumberEncoding encoding5 = NumberEncoding.DEFAULT;
        Descriptors.build(Helpers.entry(tagType5, new FieldTagValue(5, encoding5)));
        Class<FieldTag> tagType6 = FieldTag.class;
        NumberEncoding encoding6 = NumberEncoding.DEFAULT;
        Descriptors.build(Helpers.entry(tagType6, new FieldTagValue(6, encoding6)));
    }

    @Override
    public final void handle(Object value, Object context) {
        // No value is accepted, so any caller reaching this handler always gets an exception.
        throw Helpers.cannotHandle(value);
    }
}

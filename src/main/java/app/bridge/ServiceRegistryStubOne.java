/*
 * Provides one shared MessageHandler that accepts no message: handle always throws what
 * Helpers.cannotHandle returns for the value, ignoring the context.
 */
package app.bridge;

import common.Helpers;
import handling.MessageHandler;

public final class ServiceRegistryStubOne implements MessageHandler {
    public static final ServiceRegistryStubOne INSTANCE = new ServiceRegistryStubOne();

    // Field descriptors for tags 1 to 3.
    static {
        // Each step hands Descriptors.build a FieldTag entry with a fresh FieldTagValue for its
        // tag number and NumberEncoding.DEFAULT, in ascending order.
        Class<FieldTag> tagType1 = FieldTag.class;
        NumberEncoding encoding1 = NumberEncoding.DEFAULT;
        Descriptors.build(Helpers.entry(tagType1, new FieldTagValue(1, encoding1)));
        Class<FieldTag> tagType2 = FieldTag.class;
        NumberEncoding encoding2 = NumberEncoding.DEFAULT;
        Descriptors.build(Helpers.entry(tagType2, new FieldTagValue(2, encoding2)));
        Class<FieldTag> tagType3 = FieldTag.class;
        NumberEncoding encoding3 = NumberEncoding.DEFAULT;
        Descriptors.build(Helpers.entry(tagType3, new FieldTagValue(3, encoding3)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw Helpers.cannotHandle(value);
    }
}

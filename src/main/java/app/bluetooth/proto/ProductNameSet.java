/*
 * MessageBuilder subclass typed as ProductNameSetOrBuilder; its constructor only forwards the
 * default instance.
 */
package app.bluetooth.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ProductNameSet extends MessageBuilder implements ProductNameSetOrBuilder {

    public ProductNameSet(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

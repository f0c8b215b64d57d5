/*
 * MessageBuilder subclass typed as ProductNameListOrBuilder; it only forwards the default
 * instance.
 */
package app.bluetooth.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ProductNameList extends MessageBuilder implements
				ProductNameListOrBuilder {

	public ProductNameList(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}

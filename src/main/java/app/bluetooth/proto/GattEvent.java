/*
 * Builder over MessageBuilder that adds nothing but a constructor forwarding the default instance.
 */
package app.bluetooth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GattEvent extends MessageBuilder implements
				MessageLiteOrBuilder {

	public GattEvent(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}

/*
 * Builder over an attribute read response message: each setter first calls copyOnWrite so a
 * message already built from this builder is left unchanged, then writes the value bytes or the
 * status and returns this for chaining.
 */
package app.bluetooth.proto;

import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$AttributeReadResponse;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConnectionEvent extends GeneratedMessageLite.Builder implements
				MessageLiteOrBuilder {

	public ConnectionEvent(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}

	public ConnectionEvent setValue(ByteString value) {
		copyOnWrite();
		GattPB$AttributeReadResponse.writeValue((GattPB$AttributeReadResponse) instance, value);
		return this;
	}

	public ConnectionEvent setStatus(int status) {
		copyOnWrite();
		GattPB$AttributeReadResponse.writeStatus((GattPB$AttributeReadResponse) instance, status);
		return this;
	}
}

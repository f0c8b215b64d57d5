/*
 * Builder for a Bluetooth state event holding one value field; getValue reads the current
 * instance, while setValue calls copyOnWrite before storing, so the write never alters a message
 * already built.
 */
package app.bluetooth.proto;

import de.cybetia.ble_core_plugin.protobuf.generated.CommonPB$BluetoothStateEventPB;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GattRequest extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

	public GattRequest(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}

	public BluetoothStateProto getValue() {
		return ((CommonPB$BluetoothStateEventPB) instance).getValue();
	}

	public void setValue(BluetoothStateProto value) {
		copyOnWrite();
		CommonPB$BluetoothStateEventPB.applyValue((CommonPB$BluetoothStateEventPB) instance, value);
	}
}

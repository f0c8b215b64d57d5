/*
 * Builder for a characteristic change notification that pairs a characteristic address with the
 * raw value bytes. The getters read the current instance, and the setters run copyOnWrite before
 * storing, so a notification already built keeps its old address and value. A TraceLog builder
 * produces the address message that setCharacteristic takes.
 */
package app.bluetooth.proto;

import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$CharacteristicAddress;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$CharacteristicChangeNotificationEvent;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TraceLogRequest extends GeneratedMessageLite.Builder<GattPB$CharacteristicChangeNotificationEvent, TraceLogRequest> implements MessageLiteOrBuilder {

	public TraceLogRequest(GattPB$CharacteristicChangeNotificationEvent defaultInstance) {
		super(defaultInstance);
	}

	public GattPB$CharacteristicAddress getCharacteristic() {
		return instance.getCharacteristic();
	}

	public void setCharacteristic(GattPB$CharacteristicAddress characteristic) {
		copyOnWrite();
		GattPB$CharacteristicChangeNotificationEvent.applyCharacteristic(instance, characteristic);
	}

	public ByteString getValue() {
		return instance.getValue();
	}

	public void setValue(ByteString value) {
		copyOnWrite();
		GattPB$CharacteristicChangeNotificationEvent.applyValue(instance, value);
	}
}

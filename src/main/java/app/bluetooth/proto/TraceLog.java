/*
 * Builder for a characteristic address made of a device serial, a service UUID and a
 * characteristic UUID. Getters read the current instance; each setter calls copyOnWrite first and
 * then writes through the message's static write method, so the address can be filled in field by
 * field without touching any message built earlier.
 */
package app.bluetooth.proto;

import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$CharacteristicAddress;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TraceLog extends GeneratedMessageLite.Builder<GattPB$CharacteristicAddress, TraceLog> implements
				MessageLiteOrBuilder {

	public TraceLog(GattPB$CharacteristicAddress defaultInstance) {
		super(defaultInstance);
	}

	public String getDeviceSerial() {
		return instance.getDeviceSerial();
	}

	public void setDeviceSerial(String deviceSerial) {
		copyOnWrite();
		GattPB$CharacteristicAddress.writeDeviceSerial(instance, deviceSerial);
	}

	public String getServiceUuid() {
		return instance.getServiceUuid();
	}

	public void setServiceUuid(String serviceUuid) {
		copyOnWrite();
		GattPB$CharacteristicAddress.writeServiceUuid(instance, serviceUuid);
	}

	public String getUuid() {
		return instance.getUuid();
	}

	public void setUuid(String uuid) {
		copyOnWrite();
		GattPB$CharacteristicAddress.writeUuid(instance, uuid);
	}
}

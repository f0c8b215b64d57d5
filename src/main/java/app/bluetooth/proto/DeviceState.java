/*
 * Builder for a connection change event carrying a device serial, a connection state and an
 * integer status. Getters read straight from the current instance; setters call copyOnWrite first
 * so the write lands in a private copy, then store the field through the message's static apply
 * method. Setters return nothing, so calls cannot be chained.
 */
package app.bluetooth.proto;

import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$ConnectionChangeEvent;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceState extends GeneratedMessageLite.Builder<GattPB$ConnectionChangeEvent, DeviceState> implements
				MessageLiteOrBuilder {

	public DeviceState(GattPB$ConnectionChangeEvent defaultInstance) {
		super(defaultInstance);
	}

	public String getDeviceSerial() {
		return instance.getDeviceSerial();
	}

	public void setDeviceSerial(String deviceSerial) {
		copyOnWrite();
		GattPB$ConnectionChangeEvent.applyDeviceSerial(instance, deviceSerial);
	}

	public ConnectionStateProto getState() {
		return instance.getState();
	}

	public void setState(ConnectionStateProto state) {
		copyOnWrite();
		GattPB$ConnectionChangeEvent.applyState(instance, state);
	}

	public int getStatus() {
		return instance.getStatus();
	}

	public void setStatus(int status) {
		copyOnWrite();
		GattPB$ConnectionChangeEvent.applyStatus(instance, status);
	}
}

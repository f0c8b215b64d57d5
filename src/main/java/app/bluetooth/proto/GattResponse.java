/*
 * Builder for a scan job event with fields for scan job id, timestamp, RSSI level and value, and
 * device name, id and serial. Every getter reads through message(), and every setter calls
 * copyOnWrite before writing through the message's static apply method, so a message obtained
 * earlier from build stays unchanged.
 */
package app.bluetooth.proto;

import de.cybetia.ble_core_plugin.protobuf.generated.CommonPB$ScanJobEventPB;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import proto.RssiLevel;

public final class GattResponse extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

	public GattResponse(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}

	/**
	 * Casts the base-class instance to the scan job event type; the constructor accepts any
	 * GeneratedMessageLite, so a builder made from another message type throws ClassCastException
	 * on every accessor.
	 */
	private CommonPB$ScanJobEventPB message() {
		return (CommonPB$ScanJobEventPB) instance;
	}

	public String getScanJobId() {
		return message().getScanJobId();
	}

	public void setScanJobId(String scanJobId) {
		copyOnWrite();
		// message() is evaluated after copyOnWrite, so it returns the fresh copy rather than the
		// shared instance.
		CommonPB$ScanJobEventPB.applyScanJobId(message(), scanJobId);
	}

	public long getTimeStamp() {
		return message().getTimeStamp();
	}

	public void setTimeStamp(long timeStamp) {
		copyOnWrite();
		CommonPB$ScanJobEventPB.applyTimeStamp(message(), timeStamp);
	}

	public RssiLevel getRssiLevel() {
		return message().getRssiLevel();
	}

	public void setRssiLevel(RssiLevel rssiLevel) {
		copyOnWrite();
		CommonPB$ScanJobEventPB.applyRssiLevel(message(), rssiLevel);
	}

	public int getRssiValue() {
		return message().getRssiValue();
	}

	public void setRssiValue(int rssiValue) {
		copyOnWrite();
		CommonPB$ScanJobEventPB.applyRssiValue(message(), rssiValue);
	}

	public String getDeviceName() {
		return message().getDeviceName();
	}

	public void setDeviceName(String deviceName) {
		copyOnWrite();
		CommonPB$ScanJobEventPB.applyDeviceName(message(), deviceName);
	}

	public String getDeviceId() {
		return message().getDeviceId();
	}

	public void setDeviceId(String deviceId) {
		copyOnWrite();
		CommonPB$ScanJobEventPB.applyDeviceId(message(), deviceId);
	}

	public String getDeviceSerial() {
		return message().getDeviceSerial();
	}

	public void setDeviceSerial(String deviceSerial) {
		copyOnWrite();
		CommonPB$ScanJobEventPB.applyDeviceSerial(message(), deviceSerial);
	}
}

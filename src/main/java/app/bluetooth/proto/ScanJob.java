/*
 * Builder for an RSSI read response: setValue and setStatus each call copyOnWrite, write their int
 * field into the instance and return this, so calls chain as in setValue(-60).setStatus(0).
 */
package app.bluetooth.proto;

import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$ReadRssiResponse;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanJob extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

	public ScanJob(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}

	public ScanJob setValue(int value) {
		copyOnWrite();
		GattPB$ReadRssiResponse.setValueOf((GattPB$ReadRssiResponse) instance, value);
		return this;
	}

	public ScanJob setStatus(int status) {
		copyOnWrite();
		GattPB$ReadRssiResponse.setStatusOf((GattPB$ReadRssiResponse) instance, status);
		return this;
	}
}

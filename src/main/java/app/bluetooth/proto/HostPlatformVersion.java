/*
 * Builder for a discovery response: appends discovered services and sets the write MTU, the
 * write-without-response MTU and the status, each after copyOnWrite so a message already built is
 * not changed.
 */
package app.bluetooth.proto;

import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$DiscoveredService;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$DiscoveryResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HostPlatformVersion extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

	public HostPlatformVersion(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}

	public void addAllServices(List<GattPB$DiscoveredService> services) {
		copyOnWrite();
		// The services are copied into a new ArrayList before being added, so later changes to the
		// caller's list do not reach the message; a null list throws NullPointerException here.
		GattPB$DiscoveryResponse.addServicesFrom((GattPB$DiscoveryResponse) instance, new ArrayList<>(services));
	}

	public void setMtuWriteOf(int mtuWrite) {
		copyOnWrite();
		GattPB$DiscoveryResponse.setMtuWriteOf((GattPB$DiscoveryResponse) instance, mtuWrite);
	}

	public void setMtuWriteNoResponseOf(int mtuWriteNoResponse) {
		copyOnWrite();
		GattPB$DiscoveryResponse.setMtuWriteNoResponseOf((GattPB$DiscoveryResponse) instance, mtuWriteNoResponse);
	}

	public void setStatusOf(int status) {
		copyOnWrite();
		GattPB$DiscoveryResponse.setStatusOf((GattPB$DiscoveryResponse) instance, status);
	}
}

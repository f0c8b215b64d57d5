/*
 * Typed builder for a characteristic notify request that adds no setters; it only passes the
 * default instance to GeneratedMessageLite.Builder.
 */
package app.bluetooth.proto;

import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$CharacteristicNotifyRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValidationTrace extends GeneratedMessageLite.Builder<GattPB$CharacteristicNotifyRequest, ValidationTrace> implements
				MessageLiteOrBuilder {

	public ValidationTrace(GattPB$CharacteristicNotifyRequest defaultInstance) {
		super(defaultInstance);
	}
}

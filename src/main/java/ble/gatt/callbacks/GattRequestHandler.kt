/*
 * Routes a BLE GATT client call, picked by the integer given at construction, to the connection
 * that the session's connections manager holds for a device serial. Each operation first decodes
 * its call data. Most expect protobuf bytes, but the RSSI read expects a plain serial string, and
 * a wrong type or a parse failure throws PluginException. With no connection for the serial,
 * writes, notify changes and priority changes return -5, while reads return an encoded response
 * whose status is -5. Only the read results are encoded back to protobuf bytes; the other
 * operations hand the connection's result back unchanged.
 */
package ble.gatt.callbacks

import sdk.SdkContext
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.V0_2
import de.cybetia.ble_core_plugin.protobuf.generated.`GattPB$AttributeReadResponse` as AttributeReadResponse
import de.cybetia.ble_core_plugin.protobuf.generated.`GattPB$ChangeConnectionPriorityRequest` as ChangeConnectionPriorityRequest
import de.cybetia.ble_core_plugin.protobuf.generated.`GattPB$CharacteristicAddress` as CharacteristicAddress
import de.cybetia.ble_core_plugin.protobuf.generated.`GattPB$CharacteristicNotifyRequest` as CharacteristicNotifyRequest
import de.cybetia.ble_core_plugin.protobuf.generated.`GattPB$DescriptorAddress` as DescriptorAddress
import de.cybetia.ble_core_plugin.protobuf.generated.`GattPB$ReadRssiResponse` as ReadRssiResponse
import de.cybetia.ble_core_plugin.protobuf.generated.`GattPB$WriteCharacteristicRequest` as WriteCharacteristicRequest
import de.cybetia.ble_core_plugin.protobuf.generated.`GattPB$WriteDescriptorRequest` as WriteDescriptorRequest
import app.ble.GattAttributeReadResponse
import app.ble.GattReadRssiResponse
import app.ble.PluginException
import java.util.UUID

/**
 * Implements the four-argument suspend function type directly, so an instance can be stored or
 * passed wherever such a callback is expected and is run through invoke.
 */
class GattRequestHandler(val requestType: Int) :
    suspend (Any?, SdkContext, V0_2, V0_2) -> Any? {

    // requestType selects the GATT call; any value above 5 changes the connection priority
    override suspend fun invoke(p1: Any?, p2: SdkContext, p3: V0_2, p4: V0_2): Any? {
        // The else branch catches every value outside 0 to 5, including negatives, so a
        // requestType of -1 also ends up in changeConnectionPriority.
        return when (requestType) {
            0 -> readCharacteristic(p1, p2)
            1 -> writeCharacteristic(p1, p2)
            2 -> setCharacteristicNotify(p1, p2)
            3 -> readDescriptor(p1, p2)
            4 -> writeDescriptor(p1, p2)
            5 -> readRssi(p1, p2)
            else -> changeConnectionPriority(p1, p2)
        }
    }

    private suspend fun readCharacteristic(data: Any?, scope: SdkContext): Any? {
        // as? yields null for data that is not a ByteArray, and the catch turns a protobuf parse
        // failure into null, so both cases reach the same PluginException through the Elvis
        // operator; the other protobuf-based operations decode the same way.
        val characteristicAddress = (data as? ByteArray)?.let {
            try {
                CharacteristicAddress.parseFrom(it)
            } catch (e: InvalidProtocolBufferException) {
                null
            }
        } ?: throw PluginException("[ClientCallRegistry/GATT_READ_CHARACTERISTIC] Could not convert call data to request argument!")

        // Status -5 is reported when no connection is found for the serial
        var readResponse = GattAttributeReadResponse(-5, ByteArray(0))
        // When getConnection returns null the default response stays in place; otherwise the
        // connection's result replaces it whole, status and value together.
        scope.session.connectionsManager.getConnection(characteristicAddress.deviceSerial)?.let {
            // UUID.fromString throws IllegalArgumentException for a malformed UUID string in the
            // request; nothing here catches it, so it propagates to the caller.
            readResponse = it.readCharacteristic(
                UUID.fromString(characteristicAddress.serviceUuid),
                UUID.fromString(characteristicAddress.uuid)
            )
        }

        // The found and not-found paths share this serialization, so the caller always receives
        // AttributeReadResponse bytes, with an empty value in the not-found case.
        return buildAttributeReadResponse(readResponse)
    }

    private suspend fun writeCharacteristic(data: Any?, scope: SdkContext): Any? {
        val writeRequest = (data as? ByteArray)?.let {
            try {
                WriteCharacteristicRequest.parseFrom(it)
            } catch (e: InvalidProtocolBufferException) {
                null
            }
        } ?: throw PluginException("[ClientCallRegistry/GATT_WRITE_CHARACTERISTIC] Could not convert call data to request argument!")

        // The safe call skips the write when no connection exists, and ?: -5 returns -5 whenever
        // the chain evaluates to null. That includes the no-connection case.
        return scope.session.connectionsManager.getConnection(writeRequest.characteristic.deviceSerial)?.writeCharacteristic(
            UUID.fromString(writeRequest.characteristic.serviceUuid),
            UUID.fromString(writeRequest.characteristic.uuid),
            writeRequest.bytesToWrite.toByteArray(),
            writeRequest.withResponse
        ) ?: -5
    }

    private suspend fun setCharacteristicNotify(data: Any?, scope: SdkContext): Any? {
        val notifyRequest = (data as? ByteArray)?.let {
            try {
                CharacteristicNotifyRequest.parseFrom(it)
            } catch (e: InvalidProtocolBufferException) {
                null
            }
        } ?: throw PluginException("[ClientCallRegistry/GATT_CHARACTERISTIC_SET_NOTIFY] Could not convert call data to request argument!")

        // The enable flag is passed through unchanged, so the same call both turns notifications
        // on and off, with the same -5 fallback as the writes.
        return scope.session.connectionsManager.getConnection(notifyRequest.characteristic.deviceSerial)?.setCharacteristicNotification(
            UUID.fromString(notifyRequest.characteristic.serviceUuid),
            UUID.fromString(notifyRequest.characteristic.uuid),
            notifyRequest.enable
        ) ?: -5
    }

    private suspend fun readDescriptor(data: Any?, scope: SdkContext): Any? {
        val descriptorAddress = (data as? ByteArray)?.let {
            try {
                DescriptorAddress.parseFrom(it)
            } catch (e: InvalidProtocolBufferException) {
                null
            }
        } ?: throw PluginException("[ClientCallRegistry/GATT_READ_DESCRIPTOR] Could not convert call data to request argument!")

        // Same default-then-replace pattern as readCharacteristic, but with a third UUID naming
        // the characteristic that owns the descriptor.
        var readResponse = GattAttributeReadResponse(-5, ByteArray(0))
        scope.session.connectionsManager.getConnection(descriptorAddress.deviceSerial)?.let {
            readResponse = it.readDescriptor(
                UUID.fromString(descriptorAddress.serviceUuid),
                UUID.fromString(descriptorAddress.characteristicUuid),
                UUID.fromString(descriptorAddress.uuid)
            )
        }

        return buildAttributeReadResponse(readResponse)
    }

    private suspend fun writeDescriptor(data: Any?, scope: SdkContext): Any? {
        val writeRequest = (data as? ByteArray)?.let {
            try {
                WriteDescriptorRequest.parseFrom(it)
            } catch (e: InvalidProtocolBufferException) {
                null
            }
        } ?: throw PluginException("[ClientCallRegistry/GATT_WRITE_DESCRIPTOR] Could not convert call data to request argument!")

        // Unlike writeCharacteristic, no withResponse flag is passed for descriptor writes.
        return scope.session.connectionsManager.getConnection(writeRequest.descriptor.deviceSerial)?.writeDescriptor(
            UUID.fromString(writeRequest.descriptor.serviceUuid),
            UUID.fromString(writeRequest.descriptor.characteristicUuid),
            UUID.fromString(writeRequest.descriptor.uuid),
            writeRequest.bytesToWrite.toByteArray()
        ) ?: -5
    }

    private suspend fun readRssi(data: Any?, scope: SdkContext): Any? {
        // Unlike the other operations, the serial arrives as a String rather than protobuf bytes,
        // so a ByteArray here throws PluginException.
        val serial = data as? String ?: throw PluginException("[ClientCallRegistry/GATT_READ_RSSI] Could not convert call data to 'serial number' string!")
        // This default is kept when no connection exists, so the encoded reply still carries both
        // a value and a status.
        var rssiResponse = GattReadRssiResponse(0, -5)
        scope.session.connectionsManager.getConnection(serial)?.let {
            rssiResponse = it.readRssi()
        }

        return ReadRssiResponse.newBuilder()
            .setValue(rssiResponse.rssiValue)
            .setStatus(rssiResponse.status)
            .build()
            .toByteArray()
    }

    private suspend fun changeConnectionPriority(data: Any?, scope: SdkContext): Any? {
        val priorityRequest = (data as? ByteArray)?.let {
            try {
                ChangeConnectionPriorityRequest.parseFrom(it)
            } catch (e: InvalidProtocolBufferException) {
                null
            }
        } ?: throw PluginException("[ClientCallRegistry/GATT_ANDROID_CHANGE_CONNECTION_PRIORITY] Could not convert call data to request argument!")

        // The priority integer goes to the connection without any range check here.
        return scope.session.connectionsManager.getConnection(priorityRequest.deviceSerial)?.requestConnectionPriority(
            priorityRequest.priority
        ) ?: -5
    }

    /**
     * Builds a serialized attribute read response
     */
    private fun buildAttributeReadResponse(response: GattAttributeReadResponse): ByteArray {
        val builder = AttributeReadResponse.newBuilder()
        // Copying from offset 0 over the full size takes the whole value into the message, so
        // later changes to response.value do not affect it; the empty array from the not-found
        // default gives an empty ByteString.
        builder.setValue(ByteString.copyFrom(response.value, 0, response.value.size))
        builder.setStatus(response.status)
        return builder.build().toByteArray()
    }
}

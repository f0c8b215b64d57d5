/*
 * Turns a characteristic change into a CharacteristicChangeNotificationEvent message and sends its
 * serialized bytes on the session channel, tagged with the characteristic-change event type. The
 * address carries the session's device serial plus the service and characteristic UUIDs as
 * strings.
 */
package app.ble.gatt

import app.ble.GattCharacteristicChange
import app.bluetooth.proto.BleEventType
import com.google.protobuf.ByteString
import de.cybetia.ble_core_plugin.protobuf.generated.`GattPB$CharacteristicAddress` as CharacteristicAddress
import de.cybetia.ble_core_plugin.protobuf.generated.`GattPB$CharacteristicChangeNotificationEvent` as CharacteristicChangeNotificationEvent

internal suspend fun CharacteristicChangeEmitter(changeEvent: GattCharacteristicChange, session: GattConnection) {
    val channel = session.channel
    val proto_id = BleEventType.GATT_CHARACTERISTIC_CHANGE_NOTIFICATION_EVENT
    val deviceSerial = session.deviceSerial;
    val event = CharacteristicChangeNotificationEvent.newBuilder().apply {
        val serviceUuid = changeEvent.serviceUuid
        val characteristicUuid = changeEvent.characteristicUuid

        characteristic = CharacteristicAddress.newBuilder().apply {
            this.deviceSerial = deviceSerial
            this.serviceUuid = serviceUuid.toString()
            this.uuid = characteristicUuid.toString()

        }.build()
        // copyFrom copies the bytes, so later changes to the source array do not alter the
        // message.
        value = ByteString.copyFrom(changeEvent.value)
    }.build()
    val content = event.toByteArray()

    channel.send(proto_id, content)


}

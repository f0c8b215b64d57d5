/*
 * Reports a connection state change as a serialized ConnectionChangeEvent carrying the device
 * serial, mapped state and status. On DISCONNECTED it also cancels the session scope and passes
 * the serial to the session's finished callback.
 */
package app.ble.gatt

import app.ble.GattConnectInfo
import app.ble.GattConnectionState
import app.bluetooth.proto.BleEventType
import app.bluetooth.proto.ConnectionStateProto
import de.cybetia.ble_core_plugin.protobuf.generated.`GattPB$ConnectionChangeEvent` as ConnectionChangeEvent
import kotlinx.coroutines.cancel

internal suspend fun ConnectionChangeEmitter(connectionEvent: GattConnectInfo, session: GattConnection) {
    val channel = session.channel
    val proto_id = BleEventType.GATT_CONNECTION_CHANGE_EVENT
    val deviceSerial = session.deviceSerial;
    val msg = ConnectionChangeEvent.newBuilder().apply {
        this.deviceSerial = deviceSerial;
        when (connectionEvent.state) {
            GattConnectionState.CONNECTING -> state = ConnectionStateProto.CONNECTING
            GattConnectionState.CONNECTED -> state = ConnectionStateProto.CONNECTED
            GattConnectionState.DISCONNECTING -> state = ConnectionStateProto.DISCONNECTING
            GattConnectionState.DISCONNECTED -> state = ConnectionStateProto.DISCONNECTED
            else -> state = ConnectionStateProto.DISCONNECTED
        }
        status = connectionEvent.status

    }.build()
    val content = msg.toByteArray()
    channel.send(proto_id, content)

    // The message is sent before the scope is cancelled, and this check uses the original state,
    // so a value mapped to DISCONNECTED through the else branch does not trigger teardown.
    if (connectionEvent.state == GattConnectionState.DISCONNECTED) {
        session.scope.cancel()
        session.onGattConnectionFinishedCallback(session.deviceSerial)
    }


}

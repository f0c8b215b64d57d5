/*
 * Starts a read of one characteristic for a subscribed collector and, if the read is refused,
 * emits a read event in place of the callback.
 */
package app.ble.gatt

import android.bluetooth.BluetoothGatt
import app.ble.OnCharacteristicRead
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal class UuidRequestHandler(
    private val connection: GattConnection,
    private val serviceUuid: UUID,
    private val characteristicUuid: UUID
) : suspend (FlowCollector<Any>) -> Unit {

    // A failed read is reported as an empty read result right away
    override suspend fun invoke(message: FlowCollector<Any>) =
        connection.gatt.readCharacteristic(serviceUuid, characteristicUuid).let { e ->
            if (e != BluetoothGatt.GATT_SUCCESS) {
                // The status and characteristic UUID are kept; the value is an empty byte array.
                message.emit(OnCharacteristicRead(e, characteristicUuid, byteArrayOf()))
            }
        }

}

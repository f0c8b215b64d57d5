/*
 * Starts a characteristic write with the flag set to true; only if the start status is not
 * GATT_SUCCESS does it emit that status as an OnCharacteristicWrite to the collector, so a
 * successful start emits nothing here.
 */
package app.ble.gatt

import android.bluetooth.BluetoothGatt
import app.ble.OnCharacteristicWrite
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal suspend fun CharacteristicWriteCoroutine(
    session: GattConnection,
    serviceUuid: UUID,
    characteristicUuid: UUID,
    value: ByteArray,
    event: FlowCollector<OnCharacteristicWrite>
) {
    val provider = session.gatt
    val statusCode = provider.writeCharacteristic(serviceUuid, characteristicUuid, value, true)
    if (statusCode != BluetoothGatt.GATT_SUCCESS) {
        event.emit(OnCharacteristicWrite(characteristicUuid, statusCode))
    }
}

/*
 * Starts a descriptor write and, only if the start status is not GATT_SUCCESS, emits that status
 * as an OnDescriptorWrite for the descriptor UUID to the collector; a successful start emits
 * nothing here.
 */
package app.ble.gatt

import android.bluetooth.BluetoothGatt
import app.ble.OnDescriptorWrite
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal suspend fun DescriptorWriteCoroutine(
    event: FlowCollector<OnDescriptorWrite>,
    session: GattConnection,
    serviceUuid: UUID,
    characteristicUuid: UUID,
    descriptorUuid: UUID,
    value: ByteArray
) {
    val provider = session.gatt
    val statusCode = provider.writeDescriptor(serviceUuid, characteristicUuid, descriptorUuid, value)
    if (statusCode != BluetoothGatt.GATT_SUCCESS) {
        event.emit(OnDescriptorWrite(descriptorUuid, statusCode))
    }
}

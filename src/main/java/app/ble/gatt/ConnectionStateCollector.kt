/*
 * Starts service discovery for a subscribed collector and, when the request is refused, emits a
 * failure event in place of the callback.
 */
package app.ble.gatt

import android.bluetooth.BluetoothGatt
import app.ble.OnServicesDiscovered
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector(
    private val connection: GattConnection
) : suspend (FlowCollector<Any>) -> Unit {

    // A failed request is reported as its result right away
    override suspend operator fun invoke(message: FlowCollector<Any>) =
        connection.gatt.discoverServices().let { e ->
            if (e != BluetoothGatt.GATT_SUCCESS) {
                // The status code is kept; the service list is empty.
                message.emit(OnServicesDiscovered(e, emptyList<Any>()))
            }
        }

}

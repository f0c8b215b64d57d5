/*
 * Requests an MTU change on subscription; a refused request is emitted at once as an MTU-changed
 * event with the error status.
 */
package app.ble.gatt

import android.bluetooth.BluetoothGatt
import app.ble.OnMtuChanged
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStatusEmitter(private val connection: GattConnection) :
    suspend (FlowCollector<Any>) -> Unit {

    // A failed request is reported as its result right away
    override suspend fun invoke(message: FlowCollector<Any>) =
        connection.gatt.requestMtu().let {
            if (it != BluetoothGatt.GATT_SUCCESS) {
                // The MTU field is 0 here; only the status carries the error.
                message.emit(OnMtuChanged(0, it))
            }
        }

}

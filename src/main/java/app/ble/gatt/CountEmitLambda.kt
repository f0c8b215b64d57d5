/*
 * Starts a remote RSSI read; a nonzero start code is emitted at once as an OnRssiRead carrying
 * that code.
 */
package app.ble.gatt

import app.ble.OnRssiRead
import kotlinx.coroutines.flow.FlowCollector

internal class CountEmitLambda(
    private val repository: GattConnection,
) {
    suspend operator fun invoke(flow: FlowCollector<Any>) {
        val code = repository.gatt.readRemoteRssi()
        if (code != 0) flow.emit(OnRssiRead(0, code))
    }
}

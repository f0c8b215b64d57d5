/*
 * Forwards scan results to the session buffer, skipping cancelled sessions, serials outside a
 * non-empty filter set, and unchanged signals.
 */
package app.ble.gatt

import app.ble.BleScanResult
import app.ble.SignalStrength

internal class ScanResultFilter (private val handler: ScanSession) :
    suspend (BleScanResult) -> Unit {

    override suspend operator fun invoke(e: BleScanResult) {
        if (handler.cancelled.get()) { return }
        val addr = e.deviceSerial
        if (handler.filters.let { it.isEmpty() || addr in it }) {
            val cache = handler.rssiByAddress
            val bdAddr = e.bluetoothDeviceAddress
            val rssi = cache[bdAddr]
            val level = e.rssiLevel
            // A device with no cached entry and level NONE is dropped.
            if (rssi != null || level != SignalStrength.NONE) {
                val emitter = handler.buffer
                val allowDuplicates = handler.allowDuplicates
                val rssiValue = e.rssiValue
                // Forward only when the value (or the level) changed since the last result
                val changed = if (allowDuplicates) (rssi == null || rssi.value != rssiValue) else rssi?.level != level
                if (changed) {
                    cache[bdAddr] = RssiData(level, rssiValue)
                    emitter.send(e)
                }
            }
        }
    }
}

/*
 * Wraps a collector and forwards only events whose characteristic or descriptor UUID equals
 * target. kind chooses the event type each event is cast to.
 */
package app.ble.gatt

import app.ble.OnCharacteristicRead
import app.ble.OnCharacteristicWrite
import app.ble.OnDescriptorRead
import app.ble.OnDescriptorWrite
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal class UuidFilterFlow(
    private val upstream: FlowCollector<Any>,
    private val target: UUID?,
    private val kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(event: Any) {
        // Any kind outside 0–3 acts like 2. An event of the wrong type for kind throws
        // ClassCastException instead of being dropped.
        val pass = when (kind) {
            0 -> (event as OnCharacteristicRead).characteristicUuid == target
            1 -> (event as OnDescriptorRead).descriptorUuid == target
            2 -> (event as OnDescriptorWrite).descriptorUuid == target
            3 -> (event as OnCharacteristicWrite).characteristicUuid == target
            else -> (event as OnDescriptorWrite).descriptorUuid == target
        }
        // A null target passes only events whose UUID is also null.
        if (pass) upstream.emit(event)
    }
}

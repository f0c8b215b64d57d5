/*
 * Starts a descriptor read. A nonzero start code is emitted at once as an OnDescriptorRead with
 * that code.
 */
package app.ble.gatt

import app.ble.OnDescriptorRead
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal class ReadAndEmitLambda(
    private val repository: GattConnection,
    private val sourceId: UUID,
    private val targetId: UUID,
    private val extraId: UUID,
) {
    suspend operator fun invoke(flow: FlowCollector<Any>) {
        val code = repository.gatt.readDescriptor(sourceId, targetId, extraId)
        // The event carries extraId and an empty value, so FetchPrefixLambda's filter accepts it
        // and stops waiting.
        if (code != 0) flow.emit(OnDescriptorRead(code, extraId, ByteArray(0)))
    }
}

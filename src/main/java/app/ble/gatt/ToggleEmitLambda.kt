/*
 * Calls setNotification with flag. A nonzero return is emitted at once as an OnDescriptorWrite
 * with that code.
 */
package app.ble.gatt

import app.ble.OnDescriptorWrite
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal class ToggleEmitLambda(
    private val repository: GattConnection,
    private val sourceId: UUID,
    private val targetId: UUID,
    private val flag: Boolean,
    private val extraId: UUID,
) {
    suspend operator fun invoke(flow: FlowCollector<Any>) {
        val code = repository.gatt.setNotification(sourceId, targetId, flag)
        // It is keyed by extraId, not targetId, so that ReadCountLambda's descriptor filter
        // matches it.
        if (code != 0) flow.emit(OnDescriptorWrite(extraId, code))
    }
}

package app.ble.gatt

import app.ble.OnDescriptorWrite
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import java.util.UUID

/**
 * Switches notification on or off through ToggleEmitLambda, waits for an OnDescriptorWrite for
 * extraId and returns only its status.
 */
internal class ReadCountLambda(
    private val repository: GattConnection,
    private val sourceId: UUID,
    private val targetId: UUID,
    private val flag: Boolean,
    private val extraId: UUID,
) {
    suspend operator fun invoke(): Int {
        val event = repository.gatt.events
            .onSubscription { ToggleEmitLambda(repository, sourceId, targetId, flag, extraId)(this) }
            .filterIsInstance<OnDescriptorWrite>()
            .filter { it.descriptorUuid == extraId }
            .first()
        return event.status
    }
}

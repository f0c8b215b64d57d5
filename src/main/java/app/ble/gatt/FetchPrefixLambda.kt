/*
 * Reads one descriptor and suspends until an OnDescriptorRead for extraId arrives, returning its
 * status and value.
 */
package app.ble.gatt

import app.ble.GattAttributeReadResponse
import app.ble.OnDescriptorRead
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import java.util.UUID

internal class FetchPrefixLambda(
    private val repository: GattConnection,
    private val sourceId: UUID,
    private val targetId: UUID,
    private val extraId: UUID,
) {
    suspend operator fun invoke(): GattAttributeReadResponse {
        val event = repository.gatt.events
            .onSubscription { ReadAndEmitLambda(repository, sourceId, targetId, extraId)(this) }
            .filterIsInstance<OnDescriptorRead>()
            .filter { it.descriptorUuid == extraId }
            .first()
        return event.let { GattAttributeReadResponse(it.status, it.value) }
    }
}

/*
 * Reads one characteristic and suspends until an OnCharacteristicRead for targetId arrives, then
 * returns that event's status and value.
 */
package app.ble.gatt

import app.ble.GattAttributeReadResponse
import app.ble.OnCharacteristicRead
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import java.util.UUID

internal class FetchBytesLambda(
    private val repository: GattConnection,
    private val sourceId: UUID,
    private val targetId: UUID,
) {
    suspend operator fun invoke(): GattAttributeReadResponse {
        // The read starts inside onSubscription, so the collector is already subscribed to the
        // shared events before any reply can be emitted and none is missed.
        val event = repository.gatt.events
            .onSubscription { UuidRequestHandler(repository, sourceId, targetId)(this) }
            .filterIsInstance<OnCharacteristicRead>()
            .filter { it.characteristicUuid == targetId }
            .first()
        return event.let { GattAttributeReadResponse(it.status, it.value) }
    }
}

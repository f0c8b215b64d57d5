package app.ble.gatt

import app.ble.GattReadRssiResponse
import app.ble.OnRssiRead
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription

/**
 * Requests an RSSI reading and returns the first OnRssiRead seen after subscribing, as a
 * GattReadRssiResponse.
 */
internal class QueryResultLambda(
    private val repository: GattConnection,
) {
    suspend operator fun invoke(): GattReadRssiResponse {
        val event = repository.gatt.events
            .onSubscription { CountEmitLambda(repository)(this) }
            .filterIsInstance<OnRssiRead>()
            .first()
        return event.let { GattReadRssiResponse(it.rssiValue, it.status) }
    }
}

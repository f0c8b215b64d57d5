package app.ble.gatt

import app.ble.OnServicesDiscovered
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription

/**
 * Suspends until the first ConnectionResult and returns its services and status; other event types
 * are skipped.
 */
internal class ConnectionResultFlow(private val connection: GattConnection) :
    suspend (CoroutineScope) -> Pair<Any?, Int> {

    // Sends the request once subscribed to the events and waits for its result
    override suspend fun invoke(scope: CoroutineScope) = connection.gatt.events
        .onSubscription(ConnectionStateCollector(connection))
        .filterIsInstance<OnServicesDiscovered>()
        .first()
        .let { Pair(it.services, it.status) }

}

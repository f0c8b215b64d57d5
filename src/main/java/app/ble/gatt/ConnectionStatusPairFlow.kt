/*
 * Requests an MTU change and suspends until the first MTU-changed event, returning its MTU and
 * status as a pair.
 */
package app.ble.gatt

import app.ble.OnMtuChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription

internal class ConnectionStatusPairFlow(private val connection: GattConnection) :
    suspend (CoroutineScope) -> Pair<Int, Int> {

    /**
     * Sending after subscribing means a quick callback cannot be missed.
     */
    override suspend fun invoke(scope: CoroutineScope) = connection.gatt.events
        .onSubscription(ConnectionStatusEmitter(connection)).filterIsInstance<OnMtuChanged>().first().let {
            Pair(it.mtu, it.status)
        }

}

/*
 * Under the manager's lock, removes every tracked connection and asks each one's gatt to
 * disconnect within that connection's own scope.
 */
package app.ble.gatt

import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class DisconnectAllAction(private val manager: GattConnectionsManager) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = manager.mutex.withLock {
        // Keys are copied first so entries can be removed while iterating.
        manager.connections
            .keys
            .toList()
            .forEach { key ->
                manager
                    .connections
                    .remove(key)
                    ?.also { Logger.log("285.2.GattConnection") }
                    ?.let { it.gatt.disconnect(it.scope) }
            }
    }

}

/*
 * Under the manager's lock, drops a finished connection and stamps its disconnect time, which
 * connect uses to delay the next attempt for that address.
 */
package app.ble.gatt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import java.util.Date

internal class RecordDisconnectTime(
    private val manager: GattConnectionsManager,
    private val deviceAddress: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = manager.mutex.withLock {
        manager.connections.remove(deviceAddress)
        manager.disconnectTimes[deviceAddress] = Date().time
    }

}

/*
 * Keeps at most one connection per address under a single mutex, and spaces reconnections to the
 * same device by a fixed pause. When a connection finishes, its callback removes it and records
 * the disconnect time, which the next connect call uses for its delay.
 */
package app.ble.gatt

import jobs.ScanJobsManager
import logging.Logger
import platform.BluetoothPlatform
import com.google.protobuf.V0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Date
import kotlin.math.max

/**
 * Milliseconds, compared against differences of Date().time.
 */
private const val GATT_PAUSE_BETWEEN_CONNECTIONS: Long = 1500

internal class GattConnectionsManager(
    mainCoroutineScope: CoroutineScope,
    private val storage: BluetoothPlatform,
    private val adapter: ScanJobsManager
) {

    val mainScope = mainCoroutineScope
    internal val mutex = Mutex()
    internal val connections = mutableMapOf<String, GattConnection>()
    internal val disconnectTimes = mutableMapOf<String, Long>()

    suspend fun getConnection(address: String): GattConnection? = mutex.withLock {
        connections[address]
    }

    suspend fun connect(address: String, policy: V0_2): Int = mutex.withLock {
        Logger.log("283.1.GattConnectionsManager")
        if (!connections.contains(address)) {
            // Example: last disconnect 400 ms ago gives a delay of 1100 ms; 2000 ms ago gives
            // max(0, -500) = 0; no recorded time gives 0.
            return@withLock GattConnection(
                deviceSerial = address,
                onGattConnectionFinishedCallback = ::onGattConnectionFinishedCallback,
                // Each connection runs in its own scope
                scope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
                gatt = BluetoothGattProvider(platform = storage, devices = adapter),
                channel = policy
            ).also {
                connections[address] = it
            }.connect(
                // Wait out the rest of the pause since the last disconnect of this device
                disconnectTimes[address]?.let { time ->
                    max(0L, GATT_PAUSE_BETWEEN_CONNECTIONS - (Date().time - time))
                } ?: 0L
            )
        }
        // Returned when the address already has a connection; nothing new is started.
        return@withLock -1
    }

    private fun onGattConnectionFinishedCallback(address: String) {
        // Recording runs in a coroutine because it must take the suspending mutex.
        mainScope.launch(block = RecordDisconnectTime(this, address))
    }

}

/*
 * Waits 100 ms, then, if a GATT handle remains or the state is not DISCONNECTED, closes and clears
 * the handle and forces the state to DISCONNECTED with status 0.
 */
package app.ble.gatt

import app.ble.GattConnectInfo
import app.ble.GattConnectionState
import kotlinx.coroutines.delay

/**
 * Disconnect from Gatt server.
 */
internal suspend fun DisconnectTimeoutCoroutine(gattClient: BluetoothGattProvider) {
    delay(100L)
    val gatt = gattClient.gatt
    val state = gattClient.state

    if ((gatt != null || state.value.state != GattConnectionState.DISCONNECTED)) {
        gattClient.gatt?.close()
        gattClient.gatt = null
        state.value = GattConnectInfo(GattConnectionState.DISCONNECTED, 0)
    }
}

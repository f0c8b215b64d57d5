/*
 * Opens a GATT link to a found device after an optional delay, unless the connection state has
 * left CONNECTING meanwhile, in which case it disconnects instead. DeviceConnectEmitter wraps this
 * call as a suspend function value bound to one delay, client and scope.
 */
package app.ble.gatt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import app.ble.GattConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@SuppressLint("MissingPermission")
internal suspend fun ConnectAfterDelay(device: BluetoothDevice, delayMillis: Long, gattClient: BluetoothGattProvider, callback: CoroutineScope) {

    // A zero or negative delay connects at once.
    if (delayMillis > 0) {
        delay(delayMillis)
    }
    if (gattClient.state.value.state != GattConnectionState.CONNECTING) {
        gattClient.disconnect(callback)
    } else {
        val context = gattClient.platform.context as Context
        // autoConnect is false and the transport is LE; the client object itself receives the GATT
        // callbacks, and the returned handle is stored on it.
        gattClient.gatt = device.connectGatt(
            context,
            false,
            gattClient,
            BluetoothDevice.TRANSPORT_LE
        )

    }


}

/**
 * onEach action of the connect job: opens the link to the found device after the delay.
 */
internal class DeviceConnectEmitter(
    private val delayMillis: Long,
    private val gattClient: BluetoothGattProvider,
    private val scope: CoroutineScope,
) : suspend (BluetoothDevice) -> Unit {
    override suspend fun invoke(device: BluetoothDevice) = ConnectAfterDelay(device, delayMillis, gattClient, scope)
}

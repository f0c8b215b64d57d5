/*
 * Wraps one Android GATT connection: the platform calls the callback overrides on its binder
 * thread, and they translate what happens into two flows. The `state` flow holds the current
 * connection state, and the `events` flow carries one-off results. The suspend request methods
 * each check `ensureConnected`, look up the target, wait in `ensureBonded`, and then start a
 * single platform operation. They return 0 or a negative code at once, and the actual result
 * arrives later as an event. `disconnect` and `onConnectionStateChange` share `state` and `gatt`,
 * so the handle is closed and cleared once the link reports DISCONNECTED.
 */
package app.ble.gatt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.os.Build
import app.ble.GattCharacteristicChange
import app.ble.GattConnectInfo
import app.ble.GattConnectionState
import app.ble.OnCharacteristicChanged
import app.ble.OnCharacteristicRead
import app.ble.OnCharacteristicWrite
import app.ble.OnDescriptorRead
import app.ble.OnDescriptorWrite
import app.ble.OnMtuChanged
import app.ble.OnRssiRead
import app.ble.OnServicesDiscovered
import jobs.ScanJobsManager
import logging.Logger
import platform.BluetoothPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

class BluetoothGattProvider(
    val platform: BluetoothPlatform,
    val devices: ScanJobsManager
): BluetoothGattCallback() {

    /**
     * Poll interval used by `ensureBonded` while the device is still bonding.
     */
    private val minDelayMs = 100L

    var gatt: BluetoothGatt? = null
    /**
     * Cancelled by `disconnect` if it is still active.
     */
    var connectJob: Job? = null

    /**
     * There is no replay, so events emitted while nobody collects are lost. `tryEmit` from the
     * callbacks drops an event instead of blocking once the 10 extra slots are full.
     */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 10)
    val state = MutableStateFlow(
        GattConnectInfo(
            GattConnectionState.NOT_SET, BluetoothGatt.GATT_SUCCESS)
    )

    /**
     * Set on every CONNECTED callback; `ensureBonded` measures its post-bond wait from this time.
     */
    private var lastConnectedTime: Long = 0L
    private val bondDelayMs: Long = 1500

    /**
     * Checks run in this order, so a missing handle gives -6 even when the adapter is off. A
     * handle that exists but is not CONNECTED gives -4, and an adapter that is not STATE_ON gives
     * -3. A non-null handle comes back only with code 0.
     */
    private fun ensureConnected(): Pair<BluetoothGatt?, Int> {
        val g = gatt
            ?: return Pair(null, -6)
        when (state.value.state) {
            GattConnectionState.CONNECTED -> Unit // is ok
            else ->  return Pair(null, -4)
        }

        if (platform.getAdapter()?.state != BluetoothAdapter.STATE_ON)
            return Pair(null, -3)

        return Pair(g, 0)
    }

    override fun onConnectionStateChange(
        gatt: BluetoothGatt?,
        status: Int,
        newState: Int,
    ) {
        super.onConnectionStateChange(gatt, status, newState)
        val prevState = state.value.state
        // Every other `newState` value, including unknown ones, counts as DISCONNECTED.
        val newConnectionState = when (newState) {
            BluetoothProfile.STATE_CONNECTING -> GattConnectionState.CONNECTING
            BluetoothProfile.STATE_CONNECTED -> GattConnectionState.CONNECTED
            BluetoothProfile.STATE_DISCONNECTING -> GattConnectionState.DISCONNECTING
            else -> GattConnectionState.DISCONNECTED
        }

        if (newConnectionState == GattConnectionState.CONNECTED) {
            lastConnectedTime = Date().time
        }

        // Closes the handle before the early return below, so the platform handle is released even
        // when the state update is skipped.
        if (newConnectionState == GattConnectionState.DISCONNECTED) {
            gatt?.close()
            this.gatt = null
        }

        // Once `disconnect` has set DISCONNECTING, only a DISCONNECTED callback may replace it. A
        // late CONNECTED callback is dropped, so the state stays DISCONNECTING.
        val ignoreDisconnectionNotification = prevState == GattConnectionState.DISCONNECTING
                && newConnectionState != GattConnectionState.DISCONNECTED

        if (ignoreDisconnectionNotification) {
            // don't report to state because this notification is ignored
            return
        }

        state.value = GattConnectInfo(newConnectionState, status)
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic,
        status: Int,
    ) {
        super.onCharacteristicRead(gatt, characteristic, status)
        events.tryEmit(
            OnCharacteristicRead(
                status,
                characteristic.uuid,
                characteristic.value,
            )
        )
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic,
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
        val data = GattCharacteristicChange(
            characteristic.uuid,
            characteristic.service.uuid,
            characteristic.value
        )

        events.tryEmit(OnCharacteristicChanged(data))
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic,
        status: Int,
    ) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        events.tryEmit(OnCharacteristicWrite(characteristic.uuid, status))
    }

    override fun onDescriptorRead(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        super.onDescriptorRead(gatt, descriptor, status)
        val data = OnDescriptorRead(status, descriptor.uuid, descriptor.value)
        events.tryEmit(data)
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor,
        status: Int,
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
        events.tryEmit(OnDescriptorWrite(descriptor.uuid, status))
    }

    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        super.onMtuChanged(gatt, mtu, status)
        events.tryEmit(OnMtuChanged(mtu, status))
    }

    override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
        super.onReadRemoteRssi(gatt, rssi, status)
        events.tryEmit(OnRssiRead(rssi, status))
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)
        // A null `gatt` emits nothing, so a collector waiting for this event gets no result.
        gatt ?: return
        events.tryEmit(OnServicesDiscovered(status, gatt.services))
   }

    fun disconnect(scope: CoroutineScope) {
        Logger.log("284.2.BluetoothGattProvider")
        // Returns early when already down or going down, so repeated calls do nothing. NOT_SET
        // still proceeds and ends in DISCONNECTED through the null-handle branch.
        if (this.state.value.state == GattConnectionState.DISCONNECTED)
            return
        if (this.state.value.state == GattConnectionState.DISCONNECTING)
            return

        // DISCONNECTING is published before the job is cancelled and before `gatt.disconnect()`.
        // This lets `onConnectionStateChange` ignore any non-DISCONNECTED callbacks that arrive
        // meanwhile.
        this.state.value = GattConnectInfo(GattConnectionState.DISCONNECTING, BluetoothGatt.GATT_SUCCESS)

        val job = this.connectJob
        if (job != null && job.isActive) {
            job.cancel()
        }

        val gatt = this.gatt
        if (gatt == null) {
            // Without a handle no platform callback will come, so the final state is set here.
            this.state.value = GattConnectInfo(GattConnectionState.DISCONNECTED, BluetoothGatt.GATT_SUCCESS)
            return
        }

        gatt.disconnect()
        // Launched in the caller's scope, so its lifetime follows that scope, not this object.
        scope.launch { DisconnectTimeoutCoroutine(this@BluetoothGattProvider) }
    }

    /**
     * Returns a code from `ensureConnected`, or -7 when the service or characteristic is absent.
     * It returns -8 when the platform refuses to start the read. A 0 means only that the read was
     * queued; the value comes later as an `OnCharacteristicRead` event.
     */
    suspend fun readCharacteristic(serviceUuid: UUID, characteristicUuid: UUID): Int {
        val (gatt, errCode) = ensureConnected()
        if (errCode != 0 || gatt == null)
            return errCode
        val char = gatt.getService(serviceUuid)
            ?.getCharacteristic(characteristicUuid)
            ?: return -7
        ensureBonded(gatt)
        val success = gatt.readCharacteristic(char)
        if (!success) return -8
        return 0
    }

    suspend fun writeCharacteristic(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        value: ByteArray,
        withResponse: Boolean,
    ): Int {
        val (gatt, errCode) = ensureConnected()
        if (errCode != 0 || gatt == null) {
            return errCode
        }

        val char = gatt.getService(serviceUuid)
            ?.getCharacteristic(characteristicUuid)
            ?: return -7

        ensureBonded(gatt)
        // The write type is set on the characteristic object itself before each write.
        // WRITE_TYPE_DEFAULT asks for a response, and the outcome is reported through
        // `onCharacteristicWrite`.
        char.writeType = if (withResponse) {
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        } else {
            BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        }

        // The same -8 code covers both a rejected value and a refused write, so a caller cannot
        // tell the two apart.
        val setValue = char.setValue(value)
        if (!setValue)
            return -8

        val success = gatt.writeCharacteristic(char)
        if (!success)
            return -8

        return 0
    }

    suspend fun readDescriptor(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        descriptorUuid: UUID,
    ): Int {
        val (gatt, errCode) = ensureConnected()
        if (errCode != 0 || gatt == null)  {
            return errCode
        }
        // A missing service, characteristic or descriptor each collapse to the same -7 code.
        val desc = gatt.getService(serviceUuid)
            ?.getCharacteristic(characteristicUuid)
            ?.getDescriptor(descriptorUuid)
            ?: return -7
        ensureBonded(gatt)
        val success = gatt.readDescriptor(desc)
        if (!success) return -8
        return 0
    }

    suspend fun writeDescriptor(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        descriptorUuid: UUID,
        value: ByteArray,
    ): Int {
        val (gatt, errCode) = ensureConnected()
        if (errCode != 0 || gatt == null) {
            return errCode
        }
        val desc = gatt.getService(serviceUuid)
            ?.getCharacteristic(characteristicUuid)
            ?.getDescriptor(descriptorUuid)
            ?: return -7
        ensureBonded(gatt)
        // The descriptor value is stored first and then written. Either step failing gives -8, and
        // success reports through `onDescriptorWrite`.
        return if (!desc.setValue(value)) {
            -8
        } else if (!gatt.writeDescriptor(desc)) {
            -8
        } else {
            0
        }
    }

    suspend fun requestMtu(): Int {
        val (gatt, errCode) = ensureConnected()
        if (errCode != 0 || gatt == null) {
            return errCode
        }
        ensureBonded(gatt)
        // Always asks for 512. The size actually granted arrives in the `OnMtuChanged` event, not
        // in this return value.
        val success = gatt.requestMtu(512)
        if (!success) return -8
        return 0
    }

    suspend fun readRemoteRssi(): Int {
        val (gatt, errCode) = ensureConnected()
        if (errCode != 0 || gatt == null)
            return errCode
        ensureBonded(gatt)
        // The signal strength itself arrives later as `OnRssiRead`.
        return if (!gatt.readRemoteRssi()) {
            -8
        } else {
            0
        }
    }

    suspend fun discoverServices(): Int {
        val (gatt, errCode) = ensureConnected()
        if (errCode != 0 || gatt == null) {
            return errCode
        }
        ensureBonded(gatt)
        // On success the service list is delivered through `OnServicesDiscovered`. The lookups in
        // the other methods only find services after that.
        return if (!gatt.discoverServices()) {
            -8
        } else {
            0
        }
    }

    suspend fun requestConnectionPriority(priority: Int): Int {
        val (gatt, errCode) = ensureConnected()
        if (errCode != 0 || gatt == null)
            return errCode
        ensureBonded(gatt)
        // `priority` is passed straight to the platform without any range check here.
        val success = gatt.requestConnectionPriority(priority)
        if (!success) return -8
        return 0
    }

    suspend fun setNotification(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        enabled: Boolean,
    ): Int {
        val (gatt, errCode) = ensureConnected()
        if (errCode != 0 || gatt == null) {
            return errCode
        }
        val char = gatt.getService(serviceUuid)
            ?.getCharacteristic(characteristicUuid)
            ?: return -7

        // This is the descriptor whose value the code below sets to enable or disable updates. A
        // characteristic without it gives -7 before local notification is changed.
        val descriptor = char.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
            ?: return -7

        ensureBonded(gatt)

        // Local delivery is switched first; a remote descriptor write that fails afterwards leaves
        // the local setting already changed.
        return if (!gatt.setCharacteristicNotification(char, enabled)) {
            -8
        } else {
            val writeValue: ByteArray
            if (!enabled)
                writeValue = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            else if ((char.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0)
                writeValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            else
                writeValue = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE

            if (!descriptor.setValue(writeValue)) {
                -8
            } else if (!gatt.writeDescriptor(descriptor)) {
                -8
            } else {
                0
            }
        }
    }


    /**
     * Returns at once for BOND_NONE. During BOND_BONDING it suspends until the bond state changes.
     * Callers run it after their lookups and before starting the platform operation.
     */
    suspend fun ensureBonded(gatt: BluetoothGatt) {
        if (gatt.device.bondState == BluetoothDevice.BOND_NONE) {
            return
        }
        if (gatt.device.bondState == BluetoothDevice.BOND_BONDING) {
            // wait while bonding is in progress, polling every minDelayMs
            flow {
                // Emits one tick per `minDelayMs`, so the bond state is re-read every 100 ms.
                // `takeWhile` then ends the flow at the first value that is not BOND_BONDING.
                while (true) {
                    emit(Unit)
                    delay(minDelayMs)
                }
            }
                .map { gatt.device.bondState }
                .takeWhile { it == BluetoothDevice.BOND_BONDING }
                .catch { }
                .collect()
        }

        // This also runs after the bonding wait above. A bond that just completed therefore still
        // gets this delay, while a bond that failed back to NONE skips it.
        if (gatt.device.bondState == BluetoothDevice.BOND_BONDED && platform.getApiLevel() <= Build.VERSION_CODES.N) {
            // on API level 24 and older, wait until bondDelayMs have passed since the connection was established
            val timeFromLastConnection = (lastConnectedTime + bondDelayMs) - Date().time
            if (timeFromLastConnection > 0) {
                delay(timeFromLastConnection)
            }
        }
    }
}

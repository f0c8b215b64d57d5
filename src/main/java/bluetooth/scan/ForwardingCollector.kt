/*
 * Adapts one FlowCollector to several flow operations: every value goes through emit, which
 * switches on kind, casts target to the type that branch expects, and emits the result (or
 * nothing) to downstream. The kind and target are fixed together at construction, so a pair that
 * doesn't match fails with ClassCastException at the first emit. Branches 1 and 2 end collection
 * early by throwing AbortFlowException. Branches 0 and 1 share state with their creator through
 * Ref objects that both sides read or change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package bluetooth.scan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import androidx.datastore.preferences.core.Preferences
import de.cybetia.ble_core_plugin.protobuf.generated.`CommonPB$ScanJobEventPB` as ScanJobEventPB
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import app.ble.BleScanResult
import app.ble.SignalStrength
import proto.RssiLevel
import settings.SettingKeys
import settings.StoredSetting

/**
 * Collector that forwards values to [downstream]; [kind] selects what is done
 * with each value and [target] holds the state or helper that kind needs.
 */
class ForwardingCollector : FlowCollector<Any?> {

    /**
     * Any value outside 0 to 6 selects the protobuf encoding branch.
     */
    @JvmField val kind: Int
    @JvmField val downstream: FlowCollector<Any?>
    /**
     * Its runtime type must match kind: ObjectRef for 0, IntRef for 1, a suspend function for 2
     * and 3, BluetoothAdapter for 5, BluetoothGatt for 6, and String for the remaining kinds.
     */
    @JvmField val target: Any?

    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) {
        kind = 3
        this.downstream = downstream
        target = action
    }

    constructor(downstream: FlowCollector<Any?>, target: Any?, kind: Int) {
        this.kind = kind
        this.downstream = downstream
        this.target = target
    }

    /**
     * Same as the previous constructor with the parameters reordered, but it accepts only a
     * Serializable target.
     */
    constructor(target: Serializable, downstream: FlowCollector<Any?>, kind: Int) {
        this.kind = kind
        this.target = target
        this.downstream = downstream
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // remembers the failure of the downstream before rethrowing it
            0 -> try {
                downstream.emit(value)
            } catch (t: Throwable) {
                (target as Ref.ObjectRef<Throwable?>).element = t
                throw t
            }

            // passes on the first value only
            1 -> {
                val counter = target as Ref.IntRef
                // The value is emitted in both cases, and the flow is aborted after the emission
                // that brings the counter to 1 or more. If the counter starts at -2, three values
                // pass: it reaches -1, then 0, then 1 and aborts.
                if (++counter.element < 1) downstream.emit(value) else {
                    downstream.emit(value)
                    throw AbortFlowException(this)
                }
            }

            // stops the collection as soon as the predicate fails
            2 -> {
                // The failing value is dropped, not emitted.
                if (!(target as suspend (Any?) -> Boolean)(value)) {
                    throw AbortFlowException(this)
                } else downstream.emit(value)
            }

            // runs the action before passing the value on
            3 -> {
                (target as suspend (Any?) -> Unit)(value)
                downstream.emit(value)
            }

            4 -> {
                val preferences = value as Preferences
                // A missing key yields StoredSetting(null), so a missing setting still produces an
                // emission.
                downstream.emit(StoredSetting(preferences[SettingKeys.VALUE]))
            }

            5 -> {
                val scanResult = value as BleScanResult
                // Android's getRemoteDevice throws IllegalArgumentException for a malformed
                // address, which ends the collection.
                val remoteDevice = (target as BluetoothAdapter).getRemoteDevice(scanResult.bluetoothDeviceAddress)
                downstream.emit(remoteDevice)
            }

            6 -> {
                // The bond state is read again at each emit, so values are dropped only while a
                // bond is in progress.
                val bondState = (target as BluetoothGatt).device.bondState
                if (bondState != BluetoothDevice.BOND_BONDING) {
                    downstream.emit(value)
                }
            }

            else -> {
                val scanResult = value as BleScanResult
                val scanJobId = target as String
                val bytes = ScanJobEventPB.newBuilder().also {
                    it.scanJobId = scanJobId
                    it.timeStamp = scanResult.timestamp
                    // This when is an expression, so every SignalStrength constant must be mapped here
                    // or the file stops compiling.
                    it.rssiLevel = when (scanResult.rssiLevel) {
                        SignalStrength.NONE -> RssiLevel.NONE
                        SignalStrength.LOW -> RssiLevel.LOW
                        SignalStrength.MID -> RssiLevel.MID
                        SignalStrength.HIGH -> RssiLevel.HIGH
                    }
                    it.rssiValue = scanResult.rssiValue
                    it.deviceName = scanResult.deviceName
                    it.deviceSerial = scanResult.deviceSerial
                    it.deviceId = scanResult.bluetoothDeviceAddress
                }.build().toByteArray()
                downstream.emit(bytes)
            }
        }
    }
}

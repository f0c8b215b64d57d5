@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package bluetooth.scan

import O6.P_2
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import androidx.datastore.preferences.core.Preferences
import de.cybetia.ble_core_plugin.protobuf.generated.CommonPB.ScanJobEventPB
import filter.Predicate
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import protocol.RssiLevel
import scanner.BluetoothScanner
import settings.SettingKeys
import settings.StoredSetting

/**
 * Collector that forwards values to [downstream]; [kind] selects what is done
 * with each value and [target] holds the state or helper that kind needs.
 */
class ForwardingCollector : FlowCollector<Any?> {

    /**
     * Kinds 0 to 6 pick a branch in emit; any other value is treated as the scan-event encoder,
     * which expects a String target.
     */
    @JvmField val kind: Int
    @JvmField val downstream: FlowCollector<Any?>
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
     * Same as the constructor above; only the parameter order and the declared target type differ.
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
                if (++counter.element < 1) downstream.emit(value) else P_2.c(downstream, value)
            }

            // stops the collection as soon as the predicate fails
            2 -> {
                if (!(target as Predicate).test(value)) {
                    // The exception carries this collector as its owner, so the surrounding
                    // operator can tell its own stop apart from other aborts.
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
                // Preferences lookup gives null when the key was never written, so StoredSetting
                // can receive null.
                downstream.emit(StoredSetting(preferences[SettingKeys.VALUE]))
            }

            5 -> {
                val scanResult = value as BluetoothScanner.ScanResult
                // getRemoteDevice throws IllegalArgumentException for a malformed address.
                val remoteDevice = (target as BluetoothAdapter).getRemoteDevice(scanResult.bluetoothDeviceAddress)
                downstream.emit(remoteDevice)
            }

            6 -> {
                val bondState = (target as BluetoothGatt).device.bondState
                // 11 -> BluetoothDevice.BOND_BONDING
                if (bondState != 11) {
                    downstream.emit(value)
                }
            }

            else -> {
                val scanResult = value as BluetoothScanner.ScanResult
                val scanJobId = target as String
                val bytes = ScanJobEventPB.newBuilder().also {
                    it.scanJobId = scanJobId
                    it.timestamp = scanResult.timestamp
                    // This when is an expression, so every RssiLevels constant must be mapped here
                    // or the file stops compiling.
                    it.rssiLevel = when (scanResult.rssiLevel) {
                        BluetoothScanner.RssiLevels.NONE -> RssiLevel.NONE
                        BluetoothScanner.RssiLevels.LOW -> RssiLevel.LOW
                        BluetoothScanner.RssiLevels.MID -> RssiLevel.MID
                        BluetoothScanner.RssiLevels.HIGH -> RssiLevel.HIGH
                    }
                    it.rssiValue = scanResult.rssiValue
                    it.name = scanResult.name
                    it.advertisementData = scanResult.advertisementData
                    it.bluetoothDeviceAddress = scanResult.bluetoothDeviceAddress
                }.build().toByteArray()
                downstream.emit(bytes)
            }
        }
    }
}

/*
 * Sends each value collected from an upstream flow through one numbered branch chosen by variant,
 * which is fixed at construction, so one collector class serves many different flow steps.
 * Depending on the branch, a value is cast and passed on, dropped unless it is one kind of GATT
 * event, turned into a boolean, reduced to its preference keys, or encoded as bytes. No state is
 * kept between calls, and each emit suspends until the delegate has taken the result.
 */
package ble.plugin.flow

import app.ble.BluetoothState
import app.ble.GattConnectInfo
import app.ble.GattConnectionState
import app.ble.GattEvent
import app.ble.OnCharacteristicChanged
import app.ble.OnCharacteristicRead
import app.ble.OnCharacteristicWrite
import app.ble.OnDescriptorRead
import app.ble.OnDescriptorWrite
import app.ble.OnMtuChanged
import app.ble.OnRssiRead
import app.ble.OnServicesDiscovered
import app.bluetooth.proto.BluetoothStateProto
import de.cybetia.ble_core_plugin.protobuf.generated.`CommonPB$BluetoothStateEventPB` as BluetoothStateEventPB
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import s0.O_2
import s0.Q_2
import s0.Y_2
import s0.Z_2
import s0.d_2

/**
 * Flow collector that filters or converts each value according to [variant] and forwards the result to [delegate].
 *
 * @property delegate collector which receives the forwarded values
 */
class ContinuationDispatcher(val delegate: FlowCollector<Any?>, val variant: Int) : FlowCollector<Any?> {

    /**
     * Each call forwards at most one value to delegate. In branches that cast, a value of the
     * wrong type throws ClassCastException instead of being skipped.
     */
    override suspend fun emit(it: Any?) {
         when (variant) {
             0 -> {
                 it as Preferences
                 // Only the key set is passed on, so downstream sees which preferences exist but
                 // none of their values.
                 delegate.emit(it.asMap().keys)
             }
             1 -> {
                 it as Y_2
                 // Only the d_2 case passes a value on, namely its b field. Q_2 rethrows its b
                 // field, and O_2 and Z_2 end collection with an IllegalStateException.
                 when (it) {
                     is O_2 -> {
                         throw IllegalStateException(
                             "This is a bug in DataStore. Please file a bug at: " +
                                     "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                         )
                     }
                     is d_2 -> {
                         delegate.emit(it.b)
                     }
                     is Q_2 -> {
                         throw it.b
                     }
                     is Z_2 -> {
                         throw IllegalStateException(
                             "This is a bug in DataStore. Please file a bug at: " +
                                     "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                         )
                     }
                 }
             }
             2 -> {
                 it as GattConnectInfo
                 // Connection records still in NOT_SET are dropped, so the delegate only sees
                 // states that have been assigned.
                 if (it.state != GattConnectionState.NOT_SET)
                     delegate.emit(it)
             }
             3 -> {
                 it as GattEvent
                 if (it is OnCharacteristicChanged)
                     delegate.emit(it)
             }
             4 -> {
                 it as GattEvent
                 // Passes on just the change payload carried by the event, not the event itself.
                 delegate.emit((it as OnCharacteristicChanged).change)
             }
             5 -> {
                 // Variants 5 to 12 only filter by type: matching events pass through unchanged,
                 // and any other value is dropped without error.
                 if (it is OnServicesDiscovered)
                     delegate.emit(it)
             }
             6 -> {
                 if (it is OnMtuChanged)
                     delegate.emit(it)
             }
             7 -> {
                 if (it is OnCharacteristicRead)
                     delegate.emit(it)
             }
             8 -> {
                 if (it is OnDescriptorRead)
                     delegate.emit(it)
             }
             9 -> {
                 if (it is OnRssiRead)
                     delegate.emit(it)
             }
             10 -> {
                 if (it is OnDescriptorWrite)
                     delegate.emit(it)
             }
             11 -> {
                 if (it is OnCharacteristicWrite)
                     delegate.emit(it)
             }
             12 -> {
                 if (it is OnDescriptorWrite)
                     delegate.emit(it)
             }
             13 -> {
                 // Positive values become true, while zero and negatives become false. Fractions
                 // are truncated first, so 0.9 gives 0 and false, and 1.5 gives 1 and true.
                 delegate.emit((it as Number).toInt() > 0)
             }
             14 -> {
                 delegate.emit((it as Number).toInt() > 0)
             }
             15 -> {
                 it as BluetoothState
                 // The when is exhaustive, so adding a BluetoothState constant requires a new
                 // mapping here. POWERED_ON is reported as READY, and the built message is emitted
                 // in serialized byte form.
                 delegate.emit(BluetoothStateEventPB.newBuilder().run {
                     value = when (it) {
                         BluetoothState.UNKNOWN -> BluetoothStateProto.UNKNOWN
                         BluetoothState.UNSUPPORTED -> BluetoothStateProto.BLUETOOTH_NOT_SUPPORTED
                         BluetoothState.POWERED_OFF -> BluetoothStateProto.BLUETOOTH_DISABLED
                         BluetoothState.PERMISSIONS_MISSING -> BluetoothStateProto.PERMISSIONS_MISSING
                         BluetoothState.LOCATION_SERVICE_DISABLED -> BluetoothStateProto.LOCATION_SERVICE_DISABLED
                         BluetoothState.POWERED_ON -> BluetoothStateProto.READY
                     }
                     build()
                 }.toByteArray())
             }
             else -> {
                 // Any other variant treats the value as a String and emits its UTF-8 bytes, which
                 // is Kotlin's default charset for toByteArray.
                 delegate.emit((it as String).toByteArray())
             }
         }
    }
}

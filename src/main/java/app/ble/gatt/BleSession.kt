package app.ble.gatt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattService
import app.ble.GattAttributeReadResponse
import app.ble.GattConnectInfo
import app.ble.GattConnectionState
import app.ble.GattDiscovery
import app.ble.GattReadRssiResponse
import app.ble.settings.ConnectionSettings
import app.ble.state.ConnectionStateFlow
import app.core.logging.logl2
import com.google.protobuf.V0_2
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Wraps a GATT connection and runs its calls in the session scope.
 */
class BleSession(
  val deviceSerial: String,
  val settings: ConnectionSettings,
  val scope: CoroutineScope,
  val connection: GattClient,
  val pluginChannel: V0_2
) {
  init {
    // Reacts to connection state changes for the lifetime of the scope.
    connection.state.map { info -> ConnectionStateFlow(info) }.onEach(ConnectionChangeEmitter(this)).launchIn(scope)

    // Reacts to events coming from the connection.
    connection.events.map { it.typed }.onEach(CharacteristicChangeEmitter(this)).launchIn(scope)
  }

  /**
   * A cancelled session scope ends the call with status -2 and an empty value instead of throwing.
   * The other scoped calls below map cancellation the same way.
   */
  suspend fun fetchBytes(suuid: UUID, cuuid: UUID) = try {
    withContext(scope.coroutineContext) { FetchBytesLambda(this@BleSession).invoke(suuid, cuuid) }
  } catch (e: CancellationException) { GattAttributeReadResponse(-2, ByteArray(0)) }

  suspend fun forward(priority: Int) = try {
    withContext(scope.coroutineContext) { ForwardLambda(this@BleSession).invoke(priority) }
  } catch (e: CancellationException) { -2 }

  suspend fun queryResult() = try {
    withContext(scope.coroutineContext) { QueryResultLambda(this@BleSession).invoke() }
  } catch (e: CancellationException) { GattReadRssiResponse(0, -2) }

  suspend fun setNotification(suuid: UUID, cuuid: UUID, enable: Boolean): Int {
    // Client Characteristic Configuration descriptor.
    val descriptor = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    return try {
      withContext(scope.coroutineContext) {
        ReadCountLambda(this@BleSession).invoke(suuid, cuuid, enable, descriptor)
      }
    } catch (e: CancellationException) {
      -2
    }
  }

  /**
   * Returns 0 once a connect job is launched, -1 if the connection was not idle, and -3 if there
   * is no adapter or it is not on.
   */
  fun connect(addr: Long): Int {
    logl2("285.1.GattConnection")
    logl2("284.1.BluetoothGattProvider")
    val platform = connection.platform
    val adapter = platform.adapter()
    var result: Int
    if (adapter != null) {
      result = -1
      if ((platform.adapter()?.state ?: -1) == BluetoothAdapter.STATE_ON) {
        val state = connection.state
        // A new attempt only starts from an idle connection.
        if (state.value.state == GattConnectionState.NOT_SET) {
          // The state is marked CONNECTING before the job starts, so a second call in the meantime
          // sees a non-idle state and returns -1.
          state.value = GattConnectInfo(GattConnectionState.CONNECTING, 0)
          val devices = connection.devices
          val address = devices.addresses[deviceSerial]
          val remoteDevice = address?.let { adapter.getRemoteDevice(it) }
          // A stored address is used directly only if the platform already knows its device type.
          val deviceFlow = if (remoteDevice != null && remoteDevice.type != BluetoothDevice.DEVICE_TYPE_UNKNOWN) {
            flowOf(remoteDevice)
          } else {
            // The device is not known yet, so it is looked up by a scan first.
            val scanResults = devices.scan(Date().time.toString(), listOf(deviceSerial), false)!!
            scanResults.filterNotNull().map { adapter.getRemoteDevice(it) }
          }
          // The job is kept on the connection, so it can be reached there after this call returns.
          connection.connectJob = deviceFlow.filterNotNull()
            .onEach(DeviceConnectEmitter(addr, connection, scope))
            .launchIn(scope)
          result = 0
        }
      } else {
        result = -3
      }
    } else {
      result = -3
    }
    // Every nonzero result disconnects, including -1 for a connection that was not idle.
    if (result != 0) {
      logl2("285.2.GattConnection")
      connection.disconnect(scope)
    }
    return result
  }

  suspend fun readDescriptor(suuid: UUID, cuuid: UUID, uuid: UUID) = try {
    withContext(scope.coroutineContext) { FetchPrefixLambda(this@BleSession).invoke(suuid, cuuid, uuid) }
  } catch (e: CancellationException) { GattAttributeReadResponse(-2, ByteArray(0)) }

  /**
   * Values are cached after the first success, and a failed step leaves its cache null so the next
   * call retries it. Service discovery is skipped when the MTU request failed.
   */
  suspend fun loadDeviceState(loadMtu: Boolean): GattDiscovery {
    var error = 0
    if (loadMtu && mtu == null) {
      val (value, status) = requestMtu()
      if (status == 0) mtu = value else error = status
    }
    if (error == 0 && services == null) {
      val (list, status) = discoverServices()
      if (status != 0) error = status else services = list
    }
    return GattDiscovery(
      mtu = mtu ?: 23, // The standard default is 23.
      error = error,
      services = (services ?: emptyList())
    )
  }

  suspend fun writeDescriptor(suuid: UUID, cuuid: UUID, uuid: UUID, input: ByteArray) = try {
    withContext(scope.coroutineContext) { ReadDescriptorCoroutine(this@BleSession).invoke(suuid, cuuid, uuid, input) }
  } catch (e: CancellationException) { -2 }

  suspend fun writeCharacteristic(suuid: UUID, cuuid: UUID, input: ByteArray, noResponse: Boolean) = try {
    withContext(scope.coroutineContext) { SetNotificationCoroutine(noResponse, this@BleSession).invoke(suuid, cuuid, input) }
  } catch (e: CancellationException) { -2 }

  private suspend fun discoverServices() = try {
    withContext(scope.coroutineContext) { ConnectionResultFlow(this@BleSession).invoke() }
  } catch (e: CancellationException) { emptyList<BluetoothGattService>() to -2 }

  private suspend fun requestMtu() = try {
    withContext(scope.coroutineContext) { ConnectionStatusPairFlow(this@BleSession).invoke() }
  } catch (e: CancellationException) { 0 to -2 }

  /**
   * A null value means the value has not been loaded yet.
   */
  var services: List<BluetoothGattService>? = null
  var mtu: Int? = null
}

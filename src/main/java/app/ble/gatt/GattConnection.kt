/*
 * Wraps a BLE GATT link for one device serial. connect finds the device, either straight from a
 * known address or through a scan. It then marks the state CONNECTING and launches a job in the
 * session scope that connects to the first device found. Each read, write, notification, RSSI, MTU
 * and service-discovery call runs its work in the scope's context and returns status -2 instead of
 * throwing when cancelled. discover caches the MTU and service list in fields so later calls reuse
 * them.
 */
package app.ble.gatt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattService
import app.ble.GattAttributeReadResponse
import app.ble.GattConnectInfo
import app.ble.GattConnectionState
import app.ble.GattDiscovery
import app.ble.GattReadRssiResponse
import app.ble.OnCharacteristicChanged
import logging.Logger
import com.google.protobuf.V0_2
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext

/**
 * Wraps a GATT connection and runs its calls in the session scope.
 */
class GattConnection(
  val deviceSerial: String,
  val onGattConnectionFinishedCallback: (String) -> Unit,
  val scope: CoroutineScope,
  val gatt: BluetoothGattProvider,
  val channel: V0_2
) {
  /**
   * Both collectors are launched in the scope, so they stop when it is cancelled. NOT_SET is
   * filtered out, so the idle state never reaches the emitter.
   */
  init {
    // Reacts to connection state changes for the lifetime of the scope.
    gatt.state.filter { info -> info.state != GattConnectionState.NOT_SET }.onEach { ConnectionChangeEmitter(it, this) }.launchIn(scope)

    // Reacts to events coming from the connection.
    gatt.events.filterIsInstance<OnCharacteristicChanged>().map { it.change }.onEach { CharacteristicChangeEmitter(it, this) }.launchIn(scope)
  }

  /**
   * A cancellation while reading comes back as status -2 with an empty byte array.
   */
  suspend fun readCharacteristic(suuid: UUID, cuuid: UUID) = try {
    withContext(scope.coroutineContext) { FetchBytesLambda(this@GattConnection, suuid, cuuid).invoke() }
  } catch (e: CancellationException) { GattAttributeReadResponse(-2, ByteArray(0)) }

  suspend fun requestConnectionPriority(priority: Int) = try {
    withContext(scope.coroutineContext) { ForwardLambda(this@GattConnection, priority).invoke() }
  } catch (e: CancellationException) { -2 }

  suspend fun readRssi() = try {
    withContext(scope.coroutineContext) { QueryResultLambda(this@GattConnection).invoke() }
  } catch (e: CancellationException) { GattReadRssiResponse(0, -2) }

  /**
   * The Client Characteristic Configuration descriptor UUID and the enable flag are passed on
   * together to the lambda.
   */
  suspend fun setCharacteristicNotification(suuid: UUID, cuuid: UUID, enable: Boolean): Int {
    // Client Characteristic Configuration descriptor.
    val descriptor = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    return try {
      withContext(scope.coroutineContext) {
        ReadCountLambda(this@GattConnection, suuid, cuuid, enable, descriptor).invoke()
      }
    } catch (e: CancellationException) {
      -2
    }
  }

  /**
   * connect returns 0 when the attempt was launched. It returns -3 when there is no adapter or the
   * adapter is not STATE_ON, and -1 when the state was not NOT_SET. Any non-zero result also calls
   * gatt.disconnect on the scope.
   */
  fun connect(addr: Long): Int {
    Logger.log("285.1.GattConnection")
    Logger.log("284.1.BluetoothGattProvider")
    val platform = gatt.platform
    val adapter = platform.getAdapter()
    var result: Int
    if (adapter != null) {
      result = -1
      if ((platform.getAdapter()?.state ?: -1) == BluetoothAdapter.STATE_ON) {
        val state = gatt.state
        // A new attempt only starts from an idle connection.
        if (state.value.state == GattConnectionState.NOT_SET) {
          // CONNECTING is set before the device is resolved, so a second connect call made before
          // the job runs sees a non-NOT_SET state and gets -1.
          state.value = GattConnectInfo(GattConnectionState.CONNECTING, 0)
          val devices = gatt.devices
          val address = devices.addresses[deviceSerial]
          val remoteDevice = address?.let { adapter.getRemoteDevice(it) }
          // A device of type DEVICE_TYPE_UNKNOWN is not in the adapter's cache, so it is looked up
          // through a scan instead.
          val deviceFlow = if (remoteDevice != null && remoteDevice.type != BluetoothDevice.DEVICE_TYPE_UNKNOWN) {
            flowOf(remoteDevice)
          } else {
            // The device is not known yet, so it is looked up by a scan first.
            val scanResults = devices.startScanJob(Date().time.toString(), listOf(deviceSerial), false)!!
            scanResults.filterNotNull().map { adapter.getRemoteDevice(it.bluetoothDeviceAddress) }.take(1)
          }
          // The job is stored on the provider, and each resolved device is handed to the emitter
          // along with addr.
          gatt.connectJob = deviceFlow.filterNotNull()
            .onEach(DeviceConnectEmitter(addr, gatt, scope))
            .launchIn(scope)
          result = 0
        }
      } else {
        result = -3
      }
    } else {
      result = -3
    }
    if (result != 0) {
      Logger.log("285.2.GattConnection")
      gatt.disconnect(scope)
    }
    return result
  }

  suspend fun readDescriptor(suuid: UUID, cuuid: UUID, uuid: UUID) = try {
    withContext(scope.coroutineContext) { FetchPrefixLambda(this@GattConnection, suuid, cuuid, uuid).invoke() }
  } catch (e: CancellationException) { GattAttributeReadResponse(-2, ByteArray(0)) }

  /**
   * If MTU negotiation fails, service discovery is skipped. For example, requestMtu returning
   * (247, 0) caches 247. If discoverServices then returns a non-zero status s, the result is
   * GattDiscovery(247, s, empty list), and services stays null so the next call retries.
   */
  suspend fun discover(negotiateMtu: Boolean): GattDiscovery {
    var error = 0
    if (negotiateMtu && mtu == null) {
      val (value, status) = requestMtu()
      if (status == 0) mtu = value else error = status
    }
    if (error == 0 && services == null) {
      val (list, status) = discoverServices()
      if (status != 0) error = status else services = list as List<BluetoothGattService>
    }
    return GattDiscovery(
      mtu ?: 23, // The standard default is 23.
      error,
      (services ?: emptyList<BluetoothGattService>())
    )
  }

  suspend fun writeDescriptor(suuid: UUID, cuuid: UUID, uuid: UUID, input: ByteArray) = try {
    withContext(scope.coroutineContext) { WriteDescriptorCoroutine(this@GattConnection, suuid, cuuid, uuid, input) }
  } catch (e: CancellationException) { -2 }

  suspend fun writeCharacteristic(suuid: UUID, cuuid: UUID, input: ByteArray, withResponse: Boolean) = try {
    withContext(scope.coroutineContext) { WriteCharacteristicCoroutine(withResponse, this@GattConnection, suuid, cuuid, input) }
  } catch (e: CancellationException) { -2 }

  suspend fun discoverServices() = try {
    withContext(scope.coroutineContext) { ConnectionResultFlow(this@GattConnection).invoke(this) }
  } catch (e: CancellationException) { emptyList<BluetoothGattService>() to -2 }

  suspend fun requestMtu() = try {
    withContext(scope.coroutineContext) { ConnectionStatusPairFlow(this@GattConnection).invoke(this) }
  } catch (e: CancellationException) { 0 to -2 }

  /**
   * A null value means not fetched yet. This class sets these fields only in discover.
   */
  var services: List<BluetoothGattService>? = null
  var mtu: Int? = null
}

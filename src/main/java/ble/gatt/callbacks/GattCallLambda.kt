/*
 * Handles two GATT calls, chosen by the CallType fixed at construction. A connect call takes a
 * device id string and returns whatever the connections manager's connect returns. A discovery
 * call takes a serialized DiscoveryRequestArgs and runs discovery on that device's connection. It
 * keeps only the requested services and returns a serialized DiscoveryResponse with the mapped
 * services, MTU and status. Malformed payloads raise PluginException.
 */
package ble.gatt.callbacks

import android.bluetooth.BluetoothGattService
import app.ble.GattDiscovery
import app.ble.PluginException
import app.ble.ServiceWithCharacteristicsToDiscover
import sdk.SdkContext
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.V0_2
import de.cybetia.ble_core_plugin.protobuf.generated.`GattPB$DiscoveryRequestArgs` as DiscoveryRequestArgs
import de.cybetia.ble_core_plugin.protobuf.generated.`GattPB$DiscoveryResponse` as DiscoveryResponse
import vision.support.DiscoveredServiceMapper
import mapping.ServiceWithCharacteristicsMapper

class GattCallLambda(
   private val type: CallType
) : suspend (Any?, SdkContext, V0_2, V0_2) -> Any? {

   enum class CallType {
      GATT_CONNECT_DEVICE,
      GATT_DISCOVERY,
   }

   override suspend fun invoke(callData: Any?, client: SdkContext, caller: V0_2, protocol: V0_2): Any? {
      return when (type) {
         CallType.GATT_CONNECT_DEVICE -> {
            val deviceId = callData as? String
               ?: throw PluginException("[ClientCallRegistry/GATT_CONNECT_DEVICE] Could not convert call data to 'serial number' string!")
            client.session().connectionsManager.connect(deviceId, protocol)
         }

         CallType.GATT_DISCOVERY -> {
            // This is only a type check, so a payload that is not a ByteArray fails here before
            // any parsing.
            callData as? ByteArray // Data received as ByteArray
               ?: throw PluginException("[ClientCallRegistry/GATT_DISCOVERY] Could not convert call data to request argument!")

            val request = try {
               DiscoveryRequestArgs.parseFrom(callData as ByteArray) // Parse ByteArray to service discovery protobuf
            } catch (e: InvalidProtocolBufferException) {
               // A parse failure gives the same message as a wrong payload type, so the caller
               // cannot tell the two cases apart.
               throw PluginException("[ClientCallRegistry/GATT_DISCOVERY] Could not convert call data to request argument!")
            }

            val discoverableServices: List<ServiceWithCharacteristicsToDiscover> =
               request.itemsToDiscoverList.map { ServiceWithCharacteristicsMapper.toModel(it) }

            // If no connection exists for the serial, a placeholder result with mtu 0, status -5
            // and no services is used. The response is still built, reporting that status with an
            // empty service list.
            val gattDiscovery = client.session()
               .connectionsManager
               .getConnection(request.deviceSerial)
               ?.discover(negotiateMtu = request.androidNegotiateMtuSize)
               ?: run { GattDiscovery(0, -5, emptyList<BluetoothGattService>()) }

            val resultContent: List<BluetoothGattService> = (gattDiscovery.services as List<BluetoothGattService>).filter { service ->
               // keep the requested services by service uuid, all of them when none were requested
               val containedAsRequested = discoverableServices.isEmpty() || discoverableServices.any { it.serviceUuid == service.uuid }
               containedAsRequested
            }

            val response = DiscoveryResponse.newBuilder().apply {
               addAllServices(resultContent.map { discoveredService ->
                  // Api-services to protobuf data model
                  val discoverService = discoverableServices.find { it.serviceUuid == discoveredService.uuid }

                  // discoverService is null for a service that was kept only because the request
                  // listed none, and the mapper receives that null.
                  DiscoveredServiceMapper.toProto(discoveredService, discoverService)
               })

               // The single discovered MTU value fills both the write field and the
               // write-without-response field.
               setMtuWriteOf(gattDiscovery.mtu)
               setMtuWriteNoResponseOf(gattDiscovery.mtu)
               setStatusOf(gattDiscovery.status)
            }

            // The serialized response bytes are the value returned from the call.
            response.build().toByteArray()
         }
      }
   }
}

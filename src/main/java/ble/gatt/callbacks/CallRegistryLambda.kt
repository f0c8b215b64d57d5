/*
 * Runs one of two client actions on an untyped call payload, chosen by the CallType fixed at
 * construction. A product-names call expects a list and passes its String entries to the client's
 * settings. A disconnect call expects a device id string and disconnects that device's connection
 * if one exists. Both return null, and a payload of the wrong type raises PluginException.
 */
package ble.gatt.callbacks

import app.ble.PluginException
import sdk.SdkContext
import com.google.protobuf.V0_2
import logging.Logger

class CallRegistryLambda(
   private val type: CallType
) : suspend (Any?, SdkContext, V0_2, V0_2) -> Any? {

   enum class CallType {
      SET_PRODUCT_NAMES,
      GATT_DISCONNECT_DEVICE,
   }

   override suspend fun invoke(data: Any?, client: SdkContext, caller: V0_2, protocol: V0_2): Any? {
      return when (type) {
         CallType.SET_PRODUCT_NAMES -> {
            val productNames = data as? List<*>
               ?: throw PluginException("[ClientCallRegistry/SET_PRODUCT_NAMES] Error: Could not convert call data to product names list!")
            val settings = client.settingsProvider.get()
            // only the String entries of the call data are passed on
            settings.syncSettings(productNames.filterIsInstanceTo(ArrayList<String>()))
            null
         }

         CallType.GATT_DISCONNECT_DEVICE -> {
            val deviceId = data as? String
               ?: throw PluginException("[ClientCallRegistry/GATT_DISCONNECT_DEVICE] Could not convert call data to 'serial number' string!")
            val connection = client.session().connectionsManager.getConnection(deviceId)
            // An unknown device id is not an error: nothing is disconnected and the call still
            // returns null.
            if (connection != null) {
               Logger.log("285.2.GattConnection")
               connection.gatt.disconnect(connection.scope)
            }
            null
         }
      }
   }
}

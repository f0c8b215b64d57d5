package ble.gatt.callbacks

import app.ble.PluginException
import app.bluetooth.proto.BleRequestType
import com.google.protobuf.V0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ble.plugin.ClientMessageHandler
import requests.ClientRequest
import results.ResultHolder

class SafeLaunchLambda(
   private val protocol: V0_2,
   private val requestType: BleRequestType,
   private val label: ClientRequest,
   private val result: ResultHolder
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      // Only PluginException becomes a result. Any other exception propagates out of invoke and
      // leaves the holder unset.
      try {
         val m = protocol.h0 as ClientMessageHandler
         val messageResult = m.handle(requestType, label.arguments)

         // The holder is only ever written on the Main dispatcher, with either the value or the
         // exception.
         withContext(Dispatchers.Main) { result.value = messageResult }
      } catch (e: PluginException) {
         withContext(Dispatchers.Main) { result.value = e }
      }
   }
}

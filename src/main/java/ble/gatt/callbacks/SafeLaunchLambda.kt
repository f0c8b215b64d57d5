package ble.gatt.callbacks

import app.ble.PluginException
import app.bluetooth.proto.BleRequestType
import com.google.protobuf.V0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import channel.MethodCall
import channel.reply.MethodResult

class SafeLaunchLambda(
   private val protocol: V0_2,
   private val requestType: BleRequestType,
   private val call: MethodCall,
   private val result: MethodResult
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      // Only PluginException becomes an error reply. Any other exception propagates out of invoke
      // and no reply is sent.
      try {
         val handler = protocol.h0 as suspend (BleRequestType, Any?) -> Any?
         val messageResult = handler(requestType, call.arguments)

         // The reply is only ever sent on the Main dispatcher, with either the value or the
         // exception's message.
         withContext(Dispatchers.Main) { result.success(messageResult) }
      } catch (e: PluginException) {
         withContext(Dispatchers.Main) { result.error("", e.errorMessage, null) }
      }
   }
}

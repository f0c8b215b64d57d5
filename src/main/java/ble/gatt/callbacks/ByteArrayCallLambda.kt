package ble.gatt.callbacks

import app.bluetooth.proto.BleEventType
import com.google.protobuf.V0_2

class ByteArrayCallLambda(
   private val protocol: V0_2,
   private val eventType: BleEventType
) : suspend (ByteArray) -> Unit {

   /**
    * Forwards each byte array unchanged, tagged with the fixed eventType.
    */
   override suspend fun invoke(data: ByteArray) {
      (protocol.Z as V0_2).send(eventType, data)
   }
}

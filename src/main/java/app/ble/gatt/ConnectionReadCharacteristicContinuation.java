package app.ble.gatt;

import ble.support.JobHolder;

/**
 * Frame for GattConnection.readCharacteristic. result holds the value delivered on resume.
 */
public final class ConnectionReadCharacteristicContinuation extends JobHolder {
   public Object result;
   public final GattConnection owner;
   public int label;

   public ConnectionReadCharacteristicContinuation(GattConnection owner, JobHolder completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit marks this frame as being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.readCharacteristic(null, null, this);
   }
}

package app.ble.gatt;

import ble.support.JobHolder;

/**
 * Frame for GattConnection.requestMtu. source keeps the source being collected between
 * suspensions.
 */
public final class ConnectionRequestMtuContinuation extends JobHolder {
   public final GattConnection owner;
   public Object result;
   public Object source;
   public int label;

   public ConnectionRequestMtuContinuation(GattConnection owner, JobHolder completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit marks this frame as being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.requestMtu(this);
   }
}

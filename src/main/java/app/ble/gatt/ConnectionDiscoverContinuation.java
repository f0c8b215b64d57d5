package app.ble.gatt;

import ble.support.JobHolder;

/**
 * Frame for GattConnection.discover. step and source keep its locals between suspensions.
 */
public final class ConnectionDiscoverContinuation extends JobHolder {
   public final GattConnection owner;
   public Object result;
   public GattConnection source;
   public int step;
   public int label;

   public ConnectionDiscoverContinuation(GattConnection owner, JobHolder completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit marks this frame as being resumed.
      this.label |= Integer.MIN_VALUE;
      // Resuming re-enters discover; the flag passed here is fixed to false.
      return this.owner.discover(false, this);
   }
}

package app.ble.gatt;

import ble.support.JobHolder;

/**
 * Frame for GattConnection.discoverServices. result holds the value delivered when it resumes.
 */
public final class ConnectionDiscoverServicesContinuation extends JobHolder {
   public final GattConnection owner;
   public Object result;
   public int label;

   public ConnectionDiscoverServicesContinuation(GattConnection owner, JobHolder completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit marks this frame as being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.discoverServices(this);
   }
}

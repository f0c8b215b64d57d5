package app.ble.gatt;

import ble.support.JobHolder;

/**
 * Frame for GattConnection.readDescriptor. result holds the value delivered on resume.
 */
public final class ScanEventContinuation extends JobHolder {
   public final GattConnection continuation;
   public Object result;
   public int label;

   public ScanEventContinuation(GattConnection continuation, JobHolder completion) {
      super(completion);
      this.continuation = continuation;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit marks this frame as being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.continuation.readDescriptor(null, null, null, this);
   }
}

/*
 * Suspension frame for GattConnectionsManager.getConnection; here proto takes the resumed value
 * and continuation holds the label, while result, flow and key keep locals.
 */
package app.ble.gatt;

import ble.support.JobHolder;
import kotlinx.coroutines.sync.Mutex;

public final class ScanStartContinuation extends JobHolder {
   public Object proto;
   public GattConnectionsManager result;
   public String flow;
   public Mutex key;
   public int continuation;
   public final GattConnectionsManager source;

   public ScanStartContinuation(GattConnectionsManager source, JobHolder completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.proto = outcome;
      // The sign bit marks this frame as being resumed.
      this.continuation |= Integer.MIN_VALUE;
      // On resume, getConnection is called again with this frame and a null first argument.
      return this.source.getConnection(null, this);
   }
}

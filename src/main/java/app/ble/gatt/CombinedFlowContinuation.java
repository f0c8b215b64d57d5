/*
 * Suspension frame for GattConnectionsManager.connect: proto, key, flow and continuation keep its
 * locals across suspensions, result takes the value it resumes with, and label holds the resume
 * point.
 */
package app.ble.gatt;

import ble.support.JobHolder;
import com.google.protobuf.V0_2;
import kotlinx.coroutines.sync.Mutex;

public final class CombinedFlowContinuation extends JobHolder {
   public final GattConnectionsManager owner;
   public V0_2 proto;
   public String key;
   public Object result;
   public Mutex flow;
   public GattConnectionsManager continuation;
   public int label;

   public CombinedFlowContinuation(GattConnectionsManager owner, JobHolder completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit marks this frame as being resumed.
      this.label |= Integer.MIN_VALUE;
      // On resume, connect is called again with this frame and null for its other arguments.
      return this.owner.connect(null, null, this);
   }
}

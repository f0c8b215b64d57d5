package app.ble.gatt;

import ble.plugin.flow.ContinuationDispatcher;
import ble.support.JobHolder;
import kotlin.coroutines.Continuation;

/**
 * Frame for a ContinuationDispatcher's emit. result holds the value it is resumed with, and
 * label holds the resume point.
 */
public final class CollectContinuation extends JobHolder {
   public final ContinuationDispatcher owner;
   public Object result;
   public int label;

   public CollectContinuation(ContinuationDispatcher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit marks this frame as being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}

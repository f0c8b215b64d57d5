package app.ble.gatt;

import ble.support.JobHolder;
import kotlin.coroutines.Continuation;

/**
 * Frame for UuidFilterFlow's emit. result holds the resumed value.
 */
public final class StartContinuation extends JobHolder {
   public final UuidFilterFlow owner;
   public Object result;
   public int label;

   public StartContinuation(UuidFilterFlow owner, Continuation completion) {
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

/*
 * A Flow that wraps an upstream flow and, on each collect, puts a new ContinuationDispatcher
 * between that upstream and the given collector. The mode picks the dispatcher kind passed to the
 * dispatcher's constructor.
 */
package app.ble.gatt;

import ble.plugin.flow.ContinuationDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LevelFilterFlow implements Flow {
   public final int mode;
   public final Flow owner;

   public LevelFilterFlow(Flow owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   /**
    * Each collect call builds its own dispatcher, so concurrent collectors share no dispatcher
    * state.
    */
   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // The mode selects which dispatcher wraps the downstream collector.
      switch (this.mode) {
         case 0: {
            ContinuationDispatcher dispatcher = new ContinuationDispatcher(collector, 5);
            Object outcome = this.owner.collect(dispatcher, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The suspended marker is passed up so the caller suspends; any other result is
            // replaced by Unit.
            if (outcome == suspended) {
               return outcome;
            } else {
               return Unit.INSTANCE;
            }
         }
         case 1: {
            ContinuationDispatcher dispatcher = new ContinuationDispatcher(collector, 8);
            Object outcome = this.owner.collect(dispatcher, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (outcome == suspended) {
               return outcome;
            } else {
               return Unit.INSTANCE;
            }
         }
         default: {
            ContinuationDispatcher dispatcher = new ContinuationDispatcher(collector, 11);
            Object outcome = this.owner.collect(dispatcher, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (outcome == suspended) {
               return outcome;
            } else {
               return Unit.INSTANCE;
            }
         }
      }
   }
}

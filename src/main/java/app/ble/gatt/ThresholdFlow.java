/*
 * Wraps an upstream Flow and, on each collect, puts a new ContinuationDispatcher in front of the
 * given collector, with only two dispatcher kinds to choose from.
 */
package app.ble.gatt;

import ble.plugin.flow.ContinuationDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ThresholdFlow implements Flow {
   public final int mode;
   public final Flow owner;

   public ThresholdFlow(Flow owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // The mode selects which dispatcher wraps the downstream collector.
      switch (this.mode) {
         case 0: {
            ContinuationDispatcher dispatcher = new ContinuationDispatcher(collector, 7);
            // The upstream emits into the dispatcher, not directly into the original collector.
            Object outcome = this.owner.collect(dispatcher, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Suspension is passed up unchanged; otherwise the upstream result is replaced by
            // Unit.
            if (outcome == suspended) {
               return outcome;
            } else {
               return Unit.INSTANCE;
            }
         }
         default: {
            ContinuationDispatcher dispatcher = new ContinuationDispatcher(collector, 10);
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

/*
 * Wraps an upstream Flow; each collect builds a new ContinuationDispatcher around the given
 * collector and collects the upstream into it, with the mode choosing the dispatcher kind.
 */
package app.ble.gatt;

import ble.plugin.flow.ContinuationDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class RssiFilterFlow implements Flow {
   public final int mode;
   public final Flow owner;

   public RssiFilterFlow(Flow owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // The mode selects which dispatcher wraps the downstream collector.
      switch (this.mode) {
         case 0: {
            // Built per collect, so each collector gets its own dispatcher.
            ContinuationDispatcher dispatcher = new ContinuationDispatcher(collector, 6);
            Object outcome = this.owner.collect(dispatcher, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Suspension is passed up unchanged; a completed collect returns Unit whatever the
            // upstream returned.
            if (outcome == suspended) {
               return outcome;
            } else {
               return Unit.INSTANCE;
            }
         }
         case 1: {
            ContinuationDispatcher dispatcher = new ContinuationDispatcher(collector, 9);
            Object outcome = this.owner.collect(dispatcher, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (outcome == suspended) {
               return outcome;
            } else {
               return Unit.INSTANCE;
            }
         }
         default: {
            ContinuationDispatcher dispatcher = new ContinuationDispatcher(collector, 12);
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

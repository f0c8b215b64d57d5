package app.ble.gatt;

import app.measurement2.UpstreamFlow;
import ble.plugin.flow.ContinuationDispatcher;
import bluetooth.scan.Flow;
import bluetooth.scan.FlowCollector;
import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import lang.Unit;

/**
 * Flow that collects upstream through a ContinuationDispatcher around the downstream collector.
 */
public final class ThresholdFlow implements Flow {
   public final int mode;
   public final UpstreamFlow owner;

   public ThresholdFlow(UpstreamFlow owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // The mode selects which dispatcher wraps the downstream collector.
      switch (this.mode) {
         case 0: {
            ContinuationDispatcher dispatcher = new ContinuationDispatcher(collector, 7);
            Object outcome = this.owner.collect(dispatcher, continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A suspended upstream returns the marker unchanged. Any other result becomes Unit.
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

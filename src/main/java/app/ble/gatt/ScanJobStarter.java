/*
 * When invoked, launches in the session's scope a job that runs each element of session.source
 * through a new ScanResultFilter, then returns at once. The FlowCollector argument is not used,
 * and create keeps only the session.
 */
package app.ble.gatt;

import ble.support.IdentifiedCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import logging.Logger;

/**
 * Suspend lambda that, when invoked, starts collecting the session's event channel into a
 * ScanResultFilter.
 */
public final class ScanJobStarter extends IdentifiedCallback implements Function2 {
   public final ScanSession session;

   public ScanJobStarter(ScanSession session, Continuation continuation) {
      super(2, continuation);
      this.session = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ScanSession session = this.session;
      Logger.log("150.1.ScanJob");
      // A fresh filter on each start, bound to this session.
      ScanResultFilter handler = new ScanResultFilter(session);
      Flow source = session.source;
      CoroutineScope scope = session.scope;
      // launchIn returns the job without waiting, so this lambda completes while collection goes
      // on; cancelling session.scope, as RemoveSessionOnError does, stops it.
      FlowKt.launchIn(FlowKt.onEach(source, handler), scope);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ScanJobStarter starter = (ScanJobStarter) this.create((FlowCollector) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      starter.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ScanJobStarter(this.session, continuation);
   }
}

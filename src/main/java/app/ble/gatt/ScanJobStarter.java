package app.ble.gatt;

import app.bridge.ResultKt;
import ble.support.IdentifiedCallback;
import bluetooth.scan.CollectedFlow;
import bluetooth.scan.EventChannel;
import bluetooth.scan.FlowCollector;
import bluetooth.scan.Flows;
import continuations.Continuation;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import logging.Logger;
import scopes.CoroutineScope;

/**
 * Suspend lambda that, when invoked, starts collecting the session's event channel into a
 * ConnectionRequestHandler.
 */
public final class ScanJobStarter extends IdentifiedCallback implements SuspendFunction2 {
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
      ConnectionRequestHandler handler = new ConnectionRequestHandler(session, null);
      EventChannel source = session.source;
      CoroutineScope scope = session.scope;
      // The collection is launched in the session scope, so cancelling that scope stops it, as
      // RemoveSessionOnError does. The collector passed to invoke is not used.
      Flows.collectIn(new CollectedFlow(source, handler), scope);
      Unit unit = Unit.INSTANCE;
      return unit;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The value is only cast and then discarded. A value that is not a FlowCollector throws
      // ClassCastException.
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

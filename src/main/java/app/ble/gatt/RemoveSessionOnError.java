package app.ble.gatt;

import app.bridge.ResultKt;
import ble.support.IdentifiedCallback;
import ble.support.JobHolder;
import bluetooth.scan.FlowCollector;
import bluetooth.scan.StateHolder;
import continuations.Continuation;
import dispatch.CoroutineDispatcher;
import functions.SuspendFunction3;
import intrinsics.CoroutineSingletons;
import jobs.Coroutines;
import lang.Unit;

import java.util.LinkedHashMap;

/**
 * Three-argument callback run when a session's flow fails. It drops the session stored under key
 * and republishes the session count.
 */
public final class RemoveSessionOnError extends IdentifiedCallback implements SuspendFunction3 {
   public final CoroutineDispatcher owner;
   public final String key;

   public RemoveSessionOnError(CoroutineDispatcher owner, String key, Continuation continuation) {
      super(3, continuation);
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineDispatcher dispatcher = this.owner;
      // An absent key cancels nothing, but the count below is still published.
      ScanSession session = (ScanSession) ((LinkedHashMap) dispatcher.sessions).remove(this.key);
      if (session != null) {
         session.cancelled.set(true);
         Coroutines.cancel(session.scope);
      }

      // The count is taken after removal. Example: 3 sessions before the call publishes 2.
      int size = ((LinkedHashMap) dispatcher.sessions).size();
      Integer count = size;
      StateHolder countState = (StateHolder) dispatcher.count;
      countState.getClass();
      countState.update(null, count);
      Unit unit = Unit.INSTANCE;
      return unit;
   }

   @Override
   public final Object invoke(Object collector, Object error, JobHolder continuation) {
      // The collector and the error are not used. Only the owner and key are copied into the fresh
      // instance.
      FlowCollector flowCollector = (FlowCollector) collector;
      Throwable throwable = (Throwable) error;
      RemoveSessionOnError action = new RemoveSessionOnError(this.owner, this.key, continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }
}

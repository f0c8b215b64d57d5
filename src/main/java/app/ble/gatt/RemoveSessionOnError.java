/*
 * Three-argument suspend lambda, taking a collector, an error and a continuation, that tears down
 * the scan session stored under key and republishes the number of sessions left. The collector and
 * error are ignored; invoke builds a new instance and runs it synchronously.
 */
package app.ble.gatt;

import ble.support.IdentifiedCallback;
import jobs.ScanJobsManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RemoveSessionOnError extends IdentifiedCallback implements Function3 {
   public final ScanJobsManager owner;
   public final String key;

   public RemoveSessionOnError(ScanJobsManager owner, String key, Continuation continuation) {
      super(3, continuation);
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ScanJobsManager dispatcher = this.owner;
      // Removing first means a second call for the same key finds nothing and only republishes the
      // count.
      ScanSession session = dispatcher.sessions.remove(this.key);
      if (session != null) {
         // Marks the session cancelled, then cancels its scope, which also stops the scan job
         // ScanJobStarter launched there.
         session.cancelled.set(true);
         CoroutineScopeKt.cancel(session.scope, null);
      }

      int size = dispatcher.sessions.size();
      Integer count = size;
      MutableStateFlow countState = dispatcher.count;
      countState.getClass();
      // Published even when no session matched, so count equals the map size right after this
      // runs.
      countState.setValue(count);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object collector, Object error, Object continuation) {
      FlowCollector flowCollector = (FlowCollector) collector;
      Throwable throwable = (Throwable) error;
      RemoveSessionOnError action = new RemoveSessionOnError(this.owner, this.key, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }
}

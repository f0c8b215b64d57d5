/*
 * Suspend lambda that empties the owner's addresses collection each time it is invoked with a
 * List, whatever that list contains. invoke builds a new instance through create and runs it at
 * once without suspending.
 */
package app.ble.gatt;

import ble.support.IdentifiedCallback;
import jobs.ScanJobsManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ClearCacheAction extends IdentifiedCallback implements Function2 {
   public final ScanJobsManager owner;

   public ClearCacheAction(ScanJobsManager owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Cleared in full on every call, so an empty list clears just as a non-empty one does.
      this.owner.addresses.clear();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ClearCacheAction action = (ClearCacheAction) this.create((List) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value is dropped; only the owner is carried over.
      return new ClearCacheAction(this.owner, continuation);
   }
}

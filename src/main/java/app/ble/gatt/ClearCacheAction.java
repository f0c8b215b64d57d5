package app.ble.gatt;

import app.bridge.ResultKt;
import ble.support.IdentifiedCallback;
import continuations.Continuation;
import dispatch.CoroutineDispatcher;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import lang.Unit;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Suspend lambda that empties the dispatcher's cache each time it runs. The List it receives is
 * not used.
 */
public final class ClearCacheAction extends IdentifiedCallback implements SuspendFunction2 {
   public final CoroutineDispatcher owner;

   public ClearCacheAction(CoroutineDispatcher owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ((LinkedHashMap) this.owner.cache).clear();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A value that is not a List fails this cast. Otherwise create drops the value.
      ClearCacheAction action = (ClearCacheAction) this.create((List) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ClearCacheAction(this.owner, continuation);
   }
}

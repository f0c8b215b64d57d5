/*
 * Reduces two subscriber counts to whether either is above zero; PermissionRequester combines the
 * two grant flows' counts with it. Each invoke copies the counts into a new instance and evaluates
 * it at once, so nothing carries over between emissions.
 */
package app.permissions;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ble.support.IdentifiedCallback;

import kotlin.ResultKt;

public final class PositiveCountSuspendFunction extends IdentifiedCallback implements Function3 {
    public int first;
    public int second;

    @Override
    public final Object invoke(Object firstCount, Object secondCount, Object continuation) {
        PositiveCountSuspendFunction positiveCountSuspendFunction = new PositiveCountSuspendFunction(3, (Continuation) continuation);
        positiveCountSuspendFunction.first = ((Number) firstCount).intValue();
        positiveCountSuspendFunction.second = ((Number) secondCount).intValue();
        return positiveCountSuspendFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Example: counts 0 and 2 give true, and 0 and 0 give false, so losing the last observer
        // emits false.
        return this.first > 0 || this.second > 0;
    }

    public PositiveCountSuspendFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

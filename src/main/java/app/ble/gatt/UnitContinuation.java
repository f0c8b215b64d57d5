/*
 * A three-argument suspend lambda whose body only returns Unit: invoke builds a fresh instance
 * bound to the given continuation and runs its body at once with Unit, so each call completes
 * without suspending.
 */
package app.ble.gatt;

import kotlin.Unit;

import ble.support.IdentifiedCallback;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class UnitContinuation extends IdentifiedCallback implements Function3 {
    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only when obj is a failure result; the Unit passed from invoke never is.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object jobHolder) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        UnitContinuation unitContinuation = new UnitContinuation(3, (Continuation) jobHolder);
        Unit unit = Unit.INSTANCE;
        unitContinuation.invokeSuspend(unit);
        return unit;
    }

    public UnitContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

package app.ble.gatt;

import base.Unit;

import ble.support.IdentifiedCallback;
import ble.support.JobHolder;

import bluetooth.scan.FlowCollector;

import coroutine.Continuation;

import functions.SuspendFunction2;

import app.bridge.ResultKt;

public final class UnitContinuation extends IdentifiedCallback implements SuspendFunction2 {
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value holds a failure; otherwise the block completes with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2, JobHolder jobHolder) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        UnitContinuation unitContinuation = new UnitContinuation(3, jobHolder);
        Unit unit = Unit.INSTANCE;
        // Unit is never a failure value, so this runs to completion and invoke always returns
        // Unit.
        unitContinuation.invokeSuspend(unit);
        return unit;
    }

    /**
     * Arity 3 covers the two arguments of invoke plus its continuation.
     */
    public UnitContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

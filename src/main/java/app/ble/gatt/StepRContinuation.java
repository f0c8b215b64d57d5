package app.ble.gatt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for UuidFilterFlow.emit; the awaited value goes into result and the label sign bit marks
 * the call as a resumption.
 */
public final class StepRContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final UuidFilterFlow owner;

    public StepRContinuation(UuidFilterFlow uuidFilterFlow, Continuation continuation) {
        super(continuation);
        this.owner = uuidFilterFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(
                null,
                this);
    }
}

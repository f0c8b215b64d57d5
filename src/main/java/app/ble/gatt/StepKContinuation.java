package app.ble.gatt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for UuidFilterFlow.emit; resuming stores the result and sets the label sign bit to mark
 * re-entry with this frame.
 */
public final class StepKContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final UuidFilterFlow owner;

    public StepKContinuation(UuidFilterFlow uuidFilterFlow, Continuation continuation) {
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

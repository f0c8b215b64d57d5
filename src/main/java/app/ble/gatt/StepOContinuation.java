package app.ble.gatt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

/**
 * Frame for collect on its Flow owner; resuming stores result and sets the label sign bit before
 * calling it again.
 */
public final class StepOContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final Flow owner;

    public StepOContinuation(Flow source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(
                null,
                this);
    }
}

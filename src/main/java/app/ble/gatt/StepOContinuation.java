package app.ble.gatt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for a on its O6.u_2 owner; resuming stores result and sets the label sign bit before
 * calling it again.
 */
public final class StepOContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final O6.u_2 owner;

    public StepOContinuation(O6.u_2 source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(
                null,
                this);
    }
}

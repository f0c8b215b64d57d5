package app.ble.gatt;

import ble.plugin.flow.ContinuationDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for ContinuationDispatcher.emit. Resuming stores the awaited result and sets the sign
 * bit in label so the call is treated as re-entry.
 */
public final class StepJContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ContinuationDispatcher owner;

    public StepJContinuation(ContinuationDispatcher continuationDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = continuationDispatcher;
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

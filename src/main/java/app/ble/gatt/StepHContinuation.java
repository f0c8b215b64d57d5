package app.ble.gatt;

import ble.plugin.flow.ContinuationDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for ContinuationDispatcher.emit. On resume, result holds the awaited value and the sign
 * bit in label marks re-entry rather than a fresh call.
 */
public final class StepHContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ContinuationDispatcher owner;

    public StepHContinuation(ContinuationDispatcher continuationDispatcher, Continuation continuation) {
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

package app.ble.gatt;

import ble.plugin.flow.ContinuationDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for ContinuationDispatcher.emit. The awaited value lands in result, and the sign bit in
 * label marks the call as a resumption, not a fresh start.
 */
public final class StepKOContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ContinuationDispatcher owner;

    public StepKOContinuation(ContinuationDispatcher continuationDispatcher, Continuation continuation) {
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

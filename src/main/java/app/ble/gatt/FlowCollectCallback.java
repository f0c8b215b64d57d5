/*
 * Holds the suspended state of ContinuationDispatcher.emit: on resume it stores the delivered
 * value, sets the sign bit of label and calls emit again with itself, so emit continues from its
 * saved label.
 */
package app.ble.gatt;

import ble.plugin.flow.ContinuationDispatcher;
import ble.support.JobHolder;

import kotlin.coroutines.Continuation;

public final class FlowCollectCallback extends JobHolder {
    public Object result;
    public int label;
    public final ContinuationDispatcher this$0;

    public FlowCollectCallback(ContinuationDispatcher continuationDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = continuationDispatcher;
    }

    @Override // ble.support.JobHolder
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

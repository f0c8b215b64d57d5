/*
 * Continuation that, on resume, stores the value it was given and passes itself back to
 * ContinuationDispatcher.emit so that call can continue.
 */
package ble.gatt.callbacks;

import ble.plugin.flow.ContinuationDispatcher;

import ble.support.JobHolder;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends JobHolder {
    public final ContinuationDispatcher flow;
    public int label;
    public Object result;

    public FlowCollectContinuation(ContinuationDispatcher continuationDispatcher, Continuation completion) {
        super(completion);
        this.flow = continuationDispatcher;
    }

    @Override // ble.support.JobHolder
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing with Integer.MIN_VALUE sets the sign bit and keeps the low bits, so label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

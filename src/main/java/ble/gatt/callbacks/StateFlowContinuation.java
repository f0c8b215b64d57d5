/*
 * Continuation that, on resume, records the resumed value and hands itself back to
 * ForwardingCollector.emit so that collector can carry on.
 */
package ble.gatt.callbacks;

import bluetooth.scan.ForwardingCollector;

import ble.support.JobHolder;

import kotlin.coroutines.Continuation;

public final class StateFlowContinuation extends JobHolder {
    public final ForwardingCollector flow;
    public int label;
    public Object result;

    public StateFlowContinuation(ForwardingCollector forwardingCollector, Continuation completion) {
        super(completion);
        this.flow = forwardingCollector;
    }

    @Override // ble.support.JobHolder
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit while keeping the low bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

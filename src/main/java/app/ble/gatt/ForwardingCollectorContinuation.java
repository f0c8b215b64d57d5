package app.ble.gatt;

import ble.support.JobHolder;

import bluetooth.scan.ForwardingCollector;

import kotlin.coroutines.Continuation;

public final class ForwardingCollectorContinuation extends JobHolder {
    public Object result;
    public int label;
    public final ForwardingCollector this$0;

    public ForwardingCollectorContinuation(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = forwardingCollector;
    }

    @Override // ble.support.JobHolder
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so emit continues from its saved label instead of
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

package app.ble.gatt;

import ble.support.JobHolder;

import kotlin.coroutines.Continuation;

public final class DelayCallback extends JobHolder {
    public Object result;
    public int label;
    public final UuidFilterFlow this$0;

    public DelayCallback(UuidFilterFlow uuidFilterFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = uuidFilterFlow;
    }

    @Override // ble.support.JobHolder
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so emit continues at its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

package app.ble.gatt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for GattConnection.requestConnectionPriority, re-entered with 0 and this frame; the label sign bit marks the
 * resumption.
 */
public final class ConnectionPriorityContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final GattConnection owner;

    public ConnectionPriorityContinuation(GattConnection gattConnection, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gattConnection;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestConnectionPriority(0, this);
    }
}

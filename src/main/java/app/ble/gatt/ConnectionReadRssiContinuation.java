package app.ble.gatt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for GattConnection.readRssi. The sign bit set in label tells readRssi it is resuming with this
 * frame.
 */
public final class ConnectionReadRssiContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final GattConnection owner;

    public ConnectionReadRssiContinuation(GattConnection gattConnection, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gattConnection;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readRssi(this);
    }
}

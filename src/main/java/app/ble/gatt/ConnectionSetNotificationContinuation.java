package app.ble.gatt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for GattConnection.setCharacteristicNotification; resuming stores the result, sets the label sign bit and
 * re-enters setCharacteristicNotification with this frame.
 */
public final class ConnectionSetNotificationContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final GattConnection owner;

    public ConnectionSetNotificationContinuation(GattConnection gattConnection, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gattConnection;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setCharacteristicNotification(
                null,
                null,
                false,
                this);
    }
}

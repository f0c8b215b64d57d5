package app.ble.gatt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for GattConnection.writeCharacteristic; resuming stores the result and sets the label sign bit so writeCharacteristic
 * continues with this frame.
 */
public final class ConnectionWriteCharacteristicContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final GattConnection owner;

    public ConnectionWriteCharacteristicContinuation(GattConnection gattConnection, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gattConnection;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeCharacteristic(
                null,
                null,
                null,
                false,
                this);
    }
}

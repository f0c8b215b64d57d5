/*
 * Suspension frame for BluetoothGattProvider.readDescriptor, with slots for gatt, descriptor and
 * flags.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderReadDescriptorContinuation extends ContinuationImpl {
    public BluetoothGatt gatt;
    public BluetoothGattDescriptor descriptor;
    public int flags;
    public Object result;
    public int label;
    public final BluetoothGattProvider owner;

    public ProviderReadDescriptorContinuation(BluetoothGattProvider bluetoothGattProvider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bluetoothGattProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume, the delivered value goes into result and label gets the sign bit.
        // readDescriptor is then re-entered with three null arguments and this frame, so the call
        // continues rather than starting over.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readDescriptor(
                null,
                null,
                null,
                this);
    }
}

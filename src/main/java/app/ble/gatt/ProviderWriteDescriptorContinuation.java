/*
 * Holds the state of one suspended BluetoothGattProvider.writeDescriptor call. The provider saves
 * its locals here before suspending. When the awaited step completes, invokeSuspend stores its
 * value and calls writeDescriptor again with this frame.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for BluetoothGattProvider.writeDescriptor. gatt, descriptor, writeType and value survive
 * the suspension; resuming sets the label sign bit and re-enters writeDescriptor.
 */
public final class ProviderWriteDescriptorContinuation extends ContinuationImpl {
    public BluetoothGatt gatt;
    public BluetoothGattDescriptor descriptor;
    public int writeType;
    public byte[] value;
    public Object result;
    public int label;
    public final BluetoothGattProvider owner;

    public ProviderWriteDescriptorContinuation(BluetoothGattProvider bluetoothGattProvider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bluetoothGattProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All state reaches the re-entered call through this frame, which is why the other
        // arguments can be passed as null.
        return this.owner.writeDescriptor(
                null,
                null,
                null,
                null,
                this);
    }
}

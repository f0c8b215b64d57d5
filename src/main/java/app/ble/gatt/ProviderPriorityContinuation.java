/*
 * Suspension frame for BluetoothGattProvider.requestConnectionPriority, with slots named gatt,
 * index and retryCount beside result and label.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderPriorityContinuation extends ContinuationImpl {
    public BluetoothGatt gatt;
    public int index;
    public int retryCount;
    public Object result;
    public int label;
    public final BluetoothGattProvider owner;

    public ProviderPriorityContinuation(BluetoothGattProvider bluetoothGattProvider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bluetoothGattProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets bit 31 and keeps the low bits, so label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestConnectionPriority(0, this);
    }
}

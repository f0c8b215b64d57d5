/*
 * Suspension frame for BluetoothGattProvider.requestMtu, holding gatt and index alongside result
 * and label.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderRequestMtuContinuation extends ContinuationImpl {
    public BluetoothGatt gatt;
    public int index;
    public Object result;
    public int label;
    public final BluetoothGattProvider owner;

    public ProviderRequestMtuContinuation(BluetoothGattProvider bluetoothGattProvider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bluetoothGattProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // requestMtu takes only the frame, so re-entry passes this with its label sign bit already
        // set.
        return this.owner.requestMtu(this);
    }
}

/*
 * Suspension frame for BluetoothGattProvider.writeCharacteristic, with named slots for gatt,
 * characteristic, withResponse, value and writeType.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderWriteCharacteristicContinuation extends ContinuationImpl {
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic characteristic;
    public boolean withResponse;
    public byte[] value;
    public int writeType;
    public Object result;
    public int label;
    public final BluetoothGattProvider owner;

    public ProviderWriteCharacteristicContinuation(BluetoothGattProvider bluetoothGattProvider,
                                       ContinuationImpl continuation) {
        super(continuation);
        this.owner = bluetoothGattProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume the delivered value is stored and label gets the sign bit while keeping its
        // low bits. writeCharacteristic is then re-entered with null, null, null, false and this
        // frame, so it resumes instead of starting again.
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

package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for BluetoothGattProvider.readCharacteristic; gatt, characteristic and writeType keep their values
 * across the suspension, and the label sign bit marks re-entry.
 */
public final class ProviderReadCharacteristicContinuation extends ContinuationImpl {
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic characteristic;
    public int writeType;
    public Object result;
    public int label;
    public final BluetoothGattProvider owner;

    public ProviderReadCharacteristicContinuation(BluetoothGattProvider bluetoothGattProvider,
                                           ContinuationImpl continuation) {
        super(continuation);
        this.owner = bluetoothGattProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readCharacteristic(null, null, this);
    }
}

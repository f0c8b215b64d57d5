/*
 * Keeps the state of a suspended BluetoothGattProvider.setNotification call: the provider, GATT
 * handle, characteristic, descriptor, enabled flag and status survive suspensions, and resuming
 * calls setNotification again with this object.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import ble.support.JobHolder;

public final class ProviderSetNotificationContinuation extends JobHolder {
    public BluetoothGattProvider characteristicOwner;
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic characteristic;
    public BluetoothGattDescriptor result;
    public boolean enabled;
    public int status;
    public Object return_;
    public int state;
    public final BluetoothGattProvider this$0;

    public ProviderSetNotificationContinuation(BluetoothGattProvider bluetoothGattProvider, JobHolder jobHolder) {
        super(jobHolder);
        this.this$0 = bluetoothGattProvider;
    }

    @Override // ble.support.JobHolder
    public final Object invokeSuspend(Object obj) {
        // Here the resumed value goes into return_ and the label into state, while the field named
        // result holds a descriptor.
        this.return_ = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.setNotification(null, null, false, this);
    }
}

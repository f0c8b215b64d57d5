/*
 * Holds the suspended state of BluetoothGattProvider.discoverServices, keeping the GATT handle and
 * progress between suspensions; resuming stores the delivered value and calls discoverServices
 * again with this object.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import ble.support.JobHolder;

public final class ProviderDiscoverServicesContinuation extends JobHolder {
    public Object result;
    public BluetoothGatt return_;
    public int state;
    public int resumeLabel;
    public final BluetoothGattProvider this$0;

    public ProviderDiscoverServicesContinuation(BluetoothGattProvider bluetoothGattProvider, JobHolder jobHolder) {
        super(jobHolder);
        this.this$0 = bluetoothGattProvider;
    }

    @Override // ble.support.JobHolder
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so discoverServices continues at its saved label.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.this$0.discoverServices(this);
    }
}

/*
 * Holds the suspended state of BluetoothGattProvider.ensureBonded, saving the provider and GATT
 * handle across suspensions; resuming stores the delivered value and calls ensureBonded again with
 * this object.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import ble.support.JobHolder;

public final class ProviderEnsureBondedContinuation extends JobHolder {
    public BluetoothGattProvider characteristicOwner;
    public BluetoothGatt gatt;
    public Object result;
    public int resumeLabel;
    public final BluetoothGattProvider this$0;

    public ProviderEnsureBondedContinuation(BluetoothGattProvider bluetoothGattProvider, JobHolder jobHolder) {
        super(jobHolder);
        this.this$0 = bluetoothGattProvider;
    }

    @Override // ble.support.JobHolder
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so ensureBonded picks up at its saved label.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.this$0.ensureBonded(null, this);
    }
}

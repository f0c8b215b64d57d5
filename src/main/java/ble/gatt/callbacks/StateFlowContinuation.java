/*
 * Continuation that, on resume, records the resumed value and hands itself back to
 * BluetoothSuspendTask.invoke so that task can carry on.
 */
package ble.gatt.callbacks;

import bluetooth.scan.BluetoothSuspendTask;

import ble.support.JobHolder;

import coroutine.Resumable;

public final class StateFlowContinuation extends JobHolder {
    public final BluetoothSuspendTask flow;
    public int label;
    public Object result;

    public StateFlowContinuation(BluetoothSuspendTask bluetoothSuspendTask, Resumable completion) {
        super(completion);
        this.flow = bluetoothSuspendTask;
    }

    @Override // ble.support.JobHolder
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit while keeping the low bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.flow.invoke(null, this);
    }
}

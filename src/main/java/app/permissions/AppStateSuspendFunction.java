package app.permissions;

import A6.q_2;

import app.ble.BluetoothState;
import app.ble.LifecycleState;

import java.util.List;

import p6.i_2;

import ble.support.g_2;

import app.bridge.y7;

/**
 * One combine transform with three variants chosen by variant. k copies both inputs into a fresh
 * instance and evaluates it at once, so no state carries over between emissions.
 */
public final class AppStateSuspendFunction extends g_2 implements q_2 {
    public boolean flag;
    public Object value;

    @Override
    public final Object k(Object first, Object second, t6.c_2 continuation) {
        switch (variant) {
            default: {
                AppStateSuspendFunction AppStateSuspendFunction2 = new AppStateSuspendFunction(3, continuation, 2);
                AppStateSuspendFunction2.value = (BluetoothState) first;
                AppStateSuspendFunction2.flag = ((Boolean) second).booleanValue();
                return AppStateSuspendFunction2.m(i_2.a);
            }
            case 1: {
                // Variant 1 takes the boolean first and the list second, the reverse of the other
                // variants.
                AppStateSuspendFunction AppStateSuspendFunction3 = new AppStateSuspendFunction(3, continuation, 1);
                AppStateSuspendFunction3.flag = ((Boolean) first).booleanValue();
                AppStateSuspendFunction3.value = (List) second;
                return AppStateSuspendFunction3.m(i_2.a);
            }
            case 0: {
                AppStateSuspendFunction AppStateSuspendFunction = new AppStateSuspendFunction(3, continuation, 0);
                AppStateSuspendFunction.value = (LifecycleState) first;
                AppStateSuspendFunction.flag = ((Boolean) second).booleanValue();
                return AppStateSuspendFunction.m(i_2.a);
            }
        }
    }

    public final int variant;

    @Override
    public final Object m(Object result) {
        // 0: RESUMED e ativo; 1: a lista só quando ativo; outros: estado do Bluetooth ou POWERED_OFF.
        switch (variant) {
            default: {
                s6.a_2 suspended = s6.a_2.COROUTINE_SUSPENDED;
                y7.b(result);
                BluetoothState bluetoothState = (BluetoothState) value;
                return this.flag ? bluetoothState : BluetoothState.POWERED_OFF;
            }
            case 1: {
                s6.a_2 suspended = s6.a_2.COROUTINE_SUSPENDED;
                y7.b(result);
                // A null list stays null whatever the flag is.
                return (!this.flag || (List) value == null) ? (List) null : (List) value;
            }
            case 0: {
                s6.a_2 suspended = s6.a_2.COROUTINE_SUSPENDED;
                y7.b(result);
                LifecycleState lifecycleState = (LifecycleState) value;
                // PermissionRequester uses this variant to decide when to re-check permissions.
                return lifecycleState == LifecycleState.RESUMED && this.flag;
            }
        }
    }

    public AppStateSuspendFunction(int arity, r6.d_2 continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }
}

package app.permissions;

import kotlin.jvm.functions.Function3;

import app.ble.BluetoothState;
import app.ble.LifecycleState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ble.support.IdentifiedCallback;

import kotlin.ResultKt;

/**
 * One combine transform with three variants chosen by variant. invoke copies both inputs into a fresh
 * instance and evaluates it at once, so no state carries over between emissions.
 */
public final class AppStateSuspendFunction extends IdentifiedCallback implements Function3 {
    public boolean flag;
    public Object value;

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        switch (variant) {
            default: {
                AppStateSuspendFunction AppStateSuspendFunction2 = new AppStateSuspendFunction(3, (Continuation) continuation, 2);
                AppStateSuspendFunction2.value = (BluetoothState) first;
                AppStateSuspendFunction2.flag = ((Boolean) second).booleanValue();
                return AppStateSuspendFunction2.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                // Variant 1 takes the boolean first and the list second, the reverse of the other
                // variants.
                AppStateSuspendFunction AppStateSuspendFunction3 = new AppStateSuspendFunction(3, (Continuation) continuation, 1);
                AppStateSuspendFunction3.flag = ((Boolean) first).booleanValue();
                AppStateSuspendFunction3.value = (List) second;
                return AppStateSuspendFunction3.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                AppStateSuspendFunction AppStateSuspendFunction = new AppStateSuspendFunction(3, (Continuation) continuation, 0);
                AppStateSuspendFunction.value = (LifecycleState) first;
                AppStateSuspendFunction.flag = ((Boolean) second).booleanValue();
                return AppStateSuspendFunction.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    public final int variant;

    @Override
    public final Object invokeSuspend(Object result) {
        // 0: RESUMED e ativo; 1: a lista só quando ativo; outros: estado do Bluetooth ou POWERED_OFF.
        switch (variant) {
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                BluetoothState bluetoothState = (BluetoothState) value;
                return this.flag ? bluetoothState : BluetoothState.POWERED_OFF;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A null list stays null whatever the flag is.
                return (!this.flag || (List) value == null) ? (List) null : (List) value;
            }
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                LifecycleState lifecycleState = (LifecycleState) value;
                // PermissionRequester uses this variant to decide when to re-check permissions.
                return lifecycleState == LifecycleState.RESUMED && this.flag;
            }
        }
    }

    public AppStateSuspendFunction(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }
}

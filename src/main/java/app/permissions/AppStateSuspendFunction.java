/*
 * Holds three two-input transforms for flow combine, each reducing a state value and a boolean
 * gate to one result. PermissionRequester uses variant 0, so a permission check is wanted only
 * when the lifecycle is RESUMED and the gate is true. Because no state carries over between
 * emissions, one instance can serve any number of combine calls.
 */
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
    /**
     * Boolean gate for every variant. It is the second argument in variant 0 and the default
     * variant, and the first argument in variant 1.
     */
    public boolean flag;
    /**
     * The non-boolean input: a LifecycleState, a List or a BluetoothState, depending on variant.
     */
    public Object value;

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // Argument order differs by variant, and the casts throw ClassCastException if combine
        // passes other types.
        switch (variant) {
            default: {
                // Any variant other than 0 or 1 ends up here. The copy is given 2, which also
                // falls to the default branch in invokeSuspend.
                AppStateSuspendFunction appStateSuspendFunction = new AppStateSuspendFunction(3, (Continuation) continuation, 2);
                appStateSuspendFunction.value = (BluetoothState) first;
                appStateSuspendFunction.flag = ((Boolean) second).booleanValue();
                return appStateSuspendFunction.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                AppStateSuspendFunction appStateSuspendFunction = new AppStateSuspendFunction(3, (Continuation) continuation, 1);
                appStateSuspendFunction.flag = ((Boolean) first).booleanValue();
                appStateSuspendFunction.value = (List) second;
                return appStateSuspendFunction.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                AppStateSuspendFunction appStateSuspendFunction = new AppStateSuspendFunction(3, (Continuation) continuation, 0);
                appStateSuspendFunction.value = (LifecycleState) first;
                appStateSuspendFunction.flag = ((Boolean) second).booleanValue();
                return appStateSuspendFunction.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Fixed at construction; invoke and invokeSuspend both switch on it, so a copy must carry the
     * same value.
     */
    public final int variant;

    @Override
    public final Object invokeSuspend(Object result) {
        // 0: RESUMED e ativo; 1: a lista só quando ativo; outros: estado do Bluetooth ou POWERED_OFF.
        switch (variant) {
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                BluetoothState bluetoothState = (BluetoothState) value;
                // Any Bluetooth state paired with a false gate is reported as POWERED_OFF,
                // whatever the real state is.
                return this.flag ? bluetoothState : BluetoothState.POWERED_OFF;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A false gate gives null rather than an empty list, so downstream code can tell
                // "not active" from "active with no items".
                return (!this.flag || (List) value == null) ? (List) null : (List) value;
            }
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                LifecycleState lifecycleState = (LifecycleState) value;
                // Example: (RESUMED, true) gives true, while (PAUSED, true) and (RESUMED, false)
                // both give false. The boolean is returned boxed.
                return lifecycleState == LifecycleState.RESUMED && this.flag;
            }
        }
    }

    /**
     * Arity 3 matches Function3: two values plus the continuation.
     */
    public AppStateSuspendFunction(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }
}

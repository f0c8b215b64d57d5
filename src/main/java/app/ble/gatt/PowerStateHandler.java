/*
 * Reacts to each BluetoothState from a BleScanner's state flow: POWERED_ON starts the scan and any
 * other state stops it. BleScanner's constructor attaches this handler with onEach. Both calls are
 * guarded by the scanner's scanning flag, so a repeated state does not repeat the platform call.
 */
package app.ble.gatt;

import app.ble.BluetoothState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PowerStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object powerState;
    public final BleScanner scanner;

    public PowerStateHandler(BleScanner bleScanner, Continuation continuation) {
        super(2, continuation);
        this.scanner = bleScanner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance for each value keeps that value in powerState for invokeSuspend.
        PowerStateHandler powerStateHandler = new PowerStateHandler(this.scanner, continuation);
        powerStateHandler.powerState = obj;
        return powerStateHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        PowerStateHandler powerStateHandler =
                (PowerStateHandler)
                        create((BluetoothState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly; it never suspends, so Unit is returned right away.
        powerStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BluetoothState state = (BluetoothState) this.powerState;
        BleScanner bleScanner = this.scanner;
        // Any state other than POWERED_ON, including one not listed here, stops the scan.
        if (state == BluetoothState.POWERED_ON) {
            BleScanner.startScan(bleScanner);
        } else {
            int stable = BleScanner.$stable;
            bleScanner.stopScan();
        }
        return Unit.INSTANCE;
    }
}

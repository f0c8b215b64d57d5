/*
 * Applies each value that BleController's combined flow emits to the controller's scanner field. A
 * non-null list retires the current scanner and builds a new BleScanner with its own supervised
 * scope on the default dispatcher. Null retires the current scanner and leaves the field null.
 * Retiring always cancels the old scanner's scope before stopping its scan. The field is written
 * once, at the end, after the new scanner's constructor has launched its collectors.
 */
package app.ble.gatt;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.Logger;
import platform.BluetoothPlatform;
import registry.SdkRegistry;
import sdk.SdkContext;

public final class ProductScanStarter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * create sets this to the emitted value, which invokeSuspend casts to List; null leaves the
     * controller with no scanner.
     */
    public Object productNames;
    public final BleController controller;

    public ProductScanStarter(BleController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ProductScanStarter productScanStarter = new ProductScanStarter(this.controller, continuation);
        productScanStarter.productNames = obj;
        return productScanStarter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        ProductScanStarter productScanStarter =
                (ProductScanStarter)
                        create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously; invokeSuspend has no suspension point, so the new or cleared scanner
        // is in place when invoke returns.
        productScanStarter.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.productNames;
        BleController controller = this.controller;
        BleScanner scanner;
        if (list != null) {
            // A scanner built for an earlier list is shut down as in the null case below.
            BleScanner previous = controller.scanner;
            if (previous != null) {
                // Cancelling the old scope stops the collectors launched in its constructor from
                // handling further events, ticks and power states.
                CoroutineScopeKt.cancel(previous.scope, null);
                previous.stopScan();
            }
            CoroutineScope coroutineScopeScope =
                    CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            SdkContext sdkContext = SdkRegistry.current;
            // Throws if SdkRegistry.current has not been set yet.
            if (sdkContext == null) {
                throw new NullPointerException("No SdkContext initialized");
            }
            // resultChannel is the same object given to BluetoothStateReceiver in BleController;
            // the new scanner's power-state input is taken from it.
            MutableStateFlow stateHolder = (MutableStateFlow) controller.resultChannel.Y;
            BluetoothPlatform bluetoothPlatform = sdkContext.platform;
            BleScanner
                    bleScanner =
                    new BleScanner(
                            coroutineScopeScope,
                            bluetoothPlatform,
                            list,
                            controller.scanJobs,
                            FlowKt.asStateFlow(stateHolder));
            scanner = bleScanner;
        } else {
            // Null list: the current scanner, if any, has its scope cancelled and its
            // scan stopped before the field is cleared.
            BleScanner bleScanner2 = controller.scanner;
            if (bleScanner2 != null) {
                Logger.log("135.7.BleScanner");
                CoroutineScopeKt.cancel(bleScanner2.scope, null);
                bleScanner2.stopScan();
            }
            scanner = null;
        }
        controller.scanner = scanner;
        return Unit.INSTANCE;
    }
}

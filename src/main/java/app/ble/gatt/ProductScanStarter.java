package app.ble.gatt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import platform.BluetoothPlatform;
import runtime.SdkContextHolder;
import sdk.SdkContext;

/**
 * Runs once per value from BleController's combined flow. A product-name list builds a fresh
 * scanner; null shuts the current one down.
 */
public final class ProductScanStarter extends SuspendLambda implements Function2 {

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
    public final Object invoke(Object obj, Object obj2) {
        // A new instance bound to the list runs the body straight away; the body never suspends,
        // so Unit is always the result.
        ProductScanStarter productScanStarter =
                (ProductScanStarter)
                        create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        productScanStarter.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u3.y7.b(obj);
        List list = (List) this.productNames;
        BleController controller = this.controller;
        BleScanner scanner;
        // The new scanner shares the controller's scan jobs and takes its power-state flow from
        // the holder kept in controller.resultChannel.
        if (list != null) {
            Q6.e_2 coroutineScopeScope =
                    L6.z_2.a(app.bridge.F7.c(L6.z_2.b(), L6.G_2.a));
            SdkContext sdkContext = SdkContextHolder.context;
            // Throws if SdkContextHolder.context has not been set yet.
            if (sdkContext == null) {
                throw new NullPointerException("No SdkContext initialized");
            }
            O6.U_2 stateHolder = (O6.U_2) controller.resultChannel.Y;
            BluetoothPlatform bluetoothPlatform = sdkContext.platform;
            BleScanner
                    bleScanner =
                    new BleScanner(
                            coroutineScopeScope,
                            bluetoothPlatform,
                            list,
                            controller.scanJobs,
                            new O6.J_2(stateHolder));
            scanner = bleScanner;
        } else {
            // Null list: the current scanner, if any, has its scope passed to L6.z_2.d and its
            // scan stopped before the field is cleared.
            BleScanner bleScanner2 = controller.scanner;
            if (bleScanner2 != null) {
                Logger2.log("135.7.BleScanner");
                L6.z_2.d(bleScanner2.scope);
                bleScanner2.stopScan();
            }
            scanner = null;
        }
        // The field ends up holding either the new scanner or null.
        controller.scanner = scanner;
        return Unit.INSTANCE;
    }
}

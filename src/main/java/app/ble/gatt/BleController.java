package app.ble.gatt;

import androidx.camera.core.impl.Z_2;
import app.permissions.AppStateSuspendFunction;
import flows.Combiner;
import jobs.ScanJobsManager;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import platform.BluetoothPlatform;
import runtime.SdkContextHolder;
import sdk.SdkContext;

/**
 * Wires scan jobs, GATT connections and the Bluetooth state receiver, then feeds combined state to
 * ProductScanStarter.
 */
public final class BleController {
    public final GattConnectionsManager gattManager;
    public final ScanJobsManager scanJobs;
    public final Z_2 resultChannel;
    public BleScanner scanner;

    /**
     * SdkContextHolder.context must be set first; each of the three lookups below throws
     * NullPointerException otherwise.
     */
    public BleController(final Q6.e_2 mainCoroutineScope, final O6.J_2 stateFlow) {
        Intrinsics.checkNotNullParameter(mainCoroutineScope, "mainCoroutineScope");
        this.resultChannel = new Z_2(28);
        ScanJobsManager scanJobsManager = new ScanJobsManager(mainCoroutineScope, stateFlow);
        this.scanJobs = scanJobsManager;
        SdkContext sdkContext = SdkContextHolder.context;
        if (sdkContext == null) {
            throw new NullPointerException("No SdkContext initialized");
        }
        BluetoothPlatform bluetoothPlatform = sdkContext.platform;
        GattConnectionsManager gattConnectionsManager = new GattConnectionsManager(mainCoroutineScope, bluetoothPlatform, scanJobsManager);
        this.gattManager = gattConnectionsManager;
        SdkContext sdkContext2 = SdkContextHolder.context;
        if (sdkContext2 == null) {
            throw new NullPointerException("No SdkContext initialized");
        }
        O6.U_2 stateHolder = sdkContext2.getComponents().bluetoothStateHolder;
        O6.J_2 stateFlow2 = new O6.J_2(stateHolder);
        SdkContext sdkContext3 = SdkContextHolder.context;
        if (sdkContext3 == null) {
            throw new NullPointerException("No SdkContext initialized");
        }
        O6.U_2 stateHolder2 = sdkContext3.getComponents().locationStateHolder;
        O6.J_2 stateFlow3 = new O6.J_2(stateHolder2);
        BluetoothPlatform bluetoothPlatform2 = sdkContext2.platform;
        // The receiver is not stored; it gets resultChannel, whose holder ProductScanStarter later
        // reads for each new scanner.
        new BluetoothStateReceiver(mainCoroutineScope, bluetoothPlatform2, stateFlow2, stateFlow3, this.resultChannel);
        Logger2.log("145.1.BleController");
        // Scan-job state and stateFlow are combined; every emission reaches ProductScanStarter,
        // which casts it to a List and treats null as stop.
        O6.h fromFlow = O6.P_2.g(new Combiner(
                O6.P_2.g(new Z_2((O6.U_2) scanJobsManager.stateHolder, 25)),
                stateFlow,
                new AppStateSuspendFunction(3, null, 1)));
        O6.P_2.l(
                new O6.r_2(
                        fromFlow,
                        new ProductScanStarter(this, null)),
                mainCoroutineScope);
    }
}

/*
 * Wires the BLE layer for one coroutine scope. The constructor builds a ScanJobsManager and hands
 * it to a GattConnectionsManager, then starts a BluetoothStateReceiver fed by the SDK's bluetooth
 * and location state holders. After that it watches a combination of the scan-job count flow, the
 * given stateFlow and AppStateSuspendFunction. Each distinct combined value runs
 * ProductScanStarter, which replaces or clears the scanner field. The constructor itself leaves
 * scanner null.
 */
package app.ble.gatt;

import androidx.camera.core.impl.Z_2;
import app.permissions.AppStateSuspendFunction;
import jobs.ScanJobsManager;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import logging.Logger;
import platform.BluetoothPlatform;
import registry.SdkRegistry;
import sdk.SdkContext;

public final class BleController {
    public final GattConnectionsManager gattManager;
    public final ScanJobsManager scanJobs;
    /**
     * Passed to BluetoothStateReceiver here, and read again by ProductScanStarter each time it
     * builds a BleScanner.
     */
    public final Z_2 resultChannel;
    /**
     * ProductScanStarter replaces this on each distinct combined value, or sets it to null.
     */
    public BleScanner scanner;

    /**
     * SdkRegistry.current must be set first; each of the three lookups below throws
     * NullPointerException otherwise.
     */
    public BleController(final CoroutineScope mainCoroutineScope, final StateFlow stateFlow) {
        Intrinsics.checkNotNullParameter(mainCoroutineScope, "mainCoroutineScope");
        this.resultChannel = new Z_2(28);
        // The same manager goes to GattConnectionsManager, to the count flow below and, through
        // ProductScanStarter, to every scanner it builds.
        ScanJobsManager scanJobsManager = new ScanJobsManager(mainCoroutineScope, stateFlow);
        this.scanJobs = scanJobsManager;
        SdkContext sdkContext = SdkRegistry.current;
        if (sdkContext == null) {
            throw new NullPointerException("No SdkContext initialized");
        }
        BluetoothPlatform bluetoothPlatform = sdkContext.platform;
        GattConnectionsManager gattConnectionsManager = new GattConnectionsManager(mainCoroutineScope, bluetoothPlatform, scanJobsManager);
        this.gattManager = gattConnectionsManager;
        SdkContext sdkContext2 = SdkRegistry.current;
        if (sdkContext2 == null) {
            throw new NullPointerException("No SdkContext initialized");
        }
        MutableStateFlow stateHolder = sdkContext2.getComponents().bluetoothStateHolder;
        StateFlow stateFlow2 = FlowKt.asStateFlow(stateHolder);
        SdkContext sdkContext3 = SdkRegistry.current;
        if (sdkContext3 == null) {
            throw new NullPointerException("No SdkContext initialized");
        }
        MutableStateFlow stateHolder2 = sdkContext3.getComponents().locationStateHolder;
        StateFlow stateFlow3 = FlowKt.asStateFlow(stateHolder2);
        BluetoothPlatform bluetoothPlatform2 = sdkContext2.platform;
        new BluetoothStateReceiver(mainCoroutineScope, bluetoothPlatform2, stateFlow2, stateFlow3, this.resultChannel);
        Logger.log("145.1.BleController");
        // distinctUntilChanged sits on both the count flow and the combined result, so
        // ProductScanStarter runs only when the combined value actually changes and an unchanged
        // value never rebuilds the scanner.
        Flow fromFlow = FlowKt.distinctUntilChanged(FlowKt.combine(
                FlowKt.distinctUntilChanged(new Z_2(scanJobsManager.count, 25)),
                stateFlow,
                new AppStateSuspendFunction(3, null, 1)));
        FlowKt.launchIn(
                FlowKt.onEach(
                        fromFlow,
                        new ProductScanStarter(this, null)),
                mainCoroutineScope);
    }
}

/*
 * Runs one Android BLE scan and turns its callbacks into coroutine work. onScanResult queues each
 * advertisement on a bounded channel, and a collector on the scanner's own scope hands it to
 * ScanResultHandler, which updates devices and rejectedAddresses. PowerStateHandler starts or
 * stops the platform scan as the power state changes, and onScanFailed stops it and launches
 * DelayedCancelLambda. The scanning flag keeps startScan and stopScan from repeating the platform
 * call. A scanner is bound to one product-name list; ProductScanStarter cancels its scope and
 * stops it before building the next.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jobs.ScanJobsManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import logging.Logger;
import platform.BluetoothPlatform;
import timing.Ticker;

public final class BleScanner extends ScanCallback {
    public static final int $stable = 0;
    public final BluetoothPlatform adapterProvider;
    public final CoroutineScope scope;
    public final Channel events;
    /**
     * ScanResultHandler writes this in place of an RSSI when a device goes stale, together with
     * SignalStrength.NONE.
     */
    public final int noRssi;
    /**
     * ScanResultHandler marks an entry stale when its timestamp is more than this many
     * milliseconds old.
     */
    public final int staleAfterMs;
    public final long expiryMs;
    public final List productNames;
    public final ScanJobsManager scanJobs;
    public final AtomicBoolean scanning;
    /**
     * Addresses that failed the name or UUID check once; ScanResultHandler skips them for the rest
     * of this scanner's life.
     */
    public final LinkedHashSet rejectedAddresses;
    /**
     * The latest BleScanResult for each device address, kept in first-seen order.
     */
    public final LinkedHashMap devices;

    public BleScanner(CoroutineScope scope, BluetoothPlatform adapterProvider, List productNames, ScanJobsManager scanJobsManager, StateFlow stateFlow) {
        Intrinsics.checkNotNullParameter(productNames, "productNames");
        Intrinsics.checkNotNullParameter(scanJobsManager, "scanJobsManager");
        this.scope = scope;
        this.adapterProvider = adapterProvider;
        this.productNames = productNames;
        this.scanJobs = scanJobsManager;
        this.noRssi = -999;
        this.staleAfterMs = 2200;
        this.expiryMs = 1500L;
        this.rejectedAddresses = new LinkedHashSet();
        this.devices = new LinkedHashMap();
        // Holds up to 1000 events. onScanResult uses offer, which does not wait, so when the
        // buffer is full a result is dropped rather than blocking the platform callback.
        this.events = ChannelKt.Channel(1000, BufferOverflow.SUSPEND, null);
        this.scanning = new AtomicBoolean(false);

        // Three collectors are started on scope: events feed ScanResultHandler, the
        // Ticker flow built with 1900L feeds SignalLambda, and stateFlow feeds
        // PowerStateHandler.
        FlowKt.launchIn(
                FlowKt.onEach(
                        FlowKt.receiveAsFlow(
                                this.events),
                        new ScanResultHandler(this, null)),
                scope);

        FlowKt.launchIn(
                FlowKt.onEach(
                        FlowKt.flow(new Ticker(1900L)),
                        new SignalLambda(this)),
                scope);

        FlowKt.launchIn(
                FlowKt.onEach(
                        stateFlow,
                        new PowerStateHandler(this, null)),
                scope);
    }

    /**
     * Does nothing while the flag is set or when there is no adapter or LE scanner (radio off). The
     * flag is set only after startScan returns, so a throwing call leaves it clear. Null filters
     * accept every advertisement, and the scan runs in low-latency mode.
     */
    public static final void startScan(BleScanner scanner) {
        scanner.getClass();
        Logger.log("135.1.BleScanner");
        if (!scanner.scanning.get()) {
            BluetoothAdapter adapter = scanner.adapterProvider.getAdapter();
            BluetoothLeScanner bluetoothLeScanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
            if (bluetoothLeScanner != null) {
                ScanSettings settingsBuild = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                Intrinsics.checkNotNullExpressionValue(settingsBuild, "build(...)");
                // Registering this object as the callback routes results to onScanResult and
                // failures to onScanFailed.
                bluetoothLeScanner.startScan(null, settingsBuild, scanner);
                scanner.scanning.set(true);
            }
        }
    }

    public final void stopScan() {
        Logger.log("135.2.BleScanner");
        if (!this.scanning.get()) {
            return;
        }
        BluetoothAdapter adapter = this.adapterProvider.getAdapter();
        if (adapter != null) {
            BluetoothLeScanner bluetoothLeScanner = adapter.getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.stopScan(this);
            }
        }
        // The flag is cleared even when the adapter or LE scanner is gone, so a later startScan
        // can begin a fresh scan once the radio returns.
        this.scanning.set(false);
    }

    @Override
    public final void onScanFailed(int i) {
        // Clearing the flag here means a later startScan issues a new platform scan.
        stopScan();

        BuildersKt.launch(
                this.scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new DelayedCancelLambda(this));
    }

    @Override
    public final void onScanResult(int i, ScanResult scanResult) {
        Intrinsics.checkNotNullParameter(scanResult, "result");
        try {
            this.events.offer(new Advertisement(scanResult));
        } catch (Exception unused) {
            // A result the event channel does not take is dropped
        }
    }
}

/*
 * Tests the scan rules by feeding advertisements straight into BleScanner.onScanResult and reading
 * what the ScanJobsManager flows emit. The rules covered are the product-name filter, the serial
 * built from service values, signal-level thresholds, the per-serial filter and the stale-device
 * resend. setUp gives the scanner and the job registry the same product-name list. The scanner is
 * built with the radio state POWERED_OFF. Every job flow is collected in one Unconfined scope into
 * a blocking queue, and tearDown cancels that scope.
 */
package app.ble.gatt;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static example.PluginExample.advertisement;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;

import app.ble.BleScanResult;
import app.ble.BluetoothState;
import app.ble.SignalStrength;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import jobs.ScanJobsManager;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platform.BluetoothPlatform;

/** The scan rules of BleScanner, ScanResultHandler and the scan-job registry, the scanner fed directly. */
@RunWith(RobolectricTestRunner.class)
public class ScanRulesTest {
    // Unconfined: a job's session subscribes, and each advertisement is handled, within the call that starts it
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    /**
     * Registry of scan jobs. The scanner hands each handled advertisement to it, and the tests
     * start their jobs on it.
     */
    private ScanJobsManager jobs;
    private BleScanner scanner;

    @Before
    public void setUp() {
        // Grants BLUETOOTH_CONNECT to the Robolectric application before the platform wrapper and
        // the scanner are built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        List<String> names = List.of("Sensor");
        // The same one-name list goes to the registry, wrapped in a MutableStateFlow, and to the
        // scanner as a plain list.
        jobs = new ScanJobsManager(scope, StateFlowKt.MutableStateFlow(names));
        scanner = new BleScanner(scope,
                new BluetoothPlatform(Build.VERSION.SDK_INT, RuntimeEnvironment.getApplication(), Build.VERSION.RELEASE),
                names, jobs, StateFlowKt.MutableStateFlow(BluetoothState.POWERED_OFF));
    }

    @After
    public void tearDown() {
        // Cancels every collector launched by collect and any coroutine the scanner or the jobs
        // started in the shared scope, so none of them outlive the test.
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * Starts collecting the flow in the shared scope and adds each emitted result to the queue. It
     * returns at once, and the test then reads from the queue.
     */
    private void collect(Flow<BleScanResult> flow, BlockingQueue<BleScanResult> into) {
        FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
            into.add(value);
            return Unit.INSTANCE;
        }), scope);
    }

    /**
     * Waits up to 2000 ms for each of count results and stops at the first timeout. The list can
     * therefore come back shorter than count, which the size assertions then catch.
     */
    private static List<BleScanResult> take(BlockingQueue<BleScanResult> queue, int count) throws InterruptedException {
        List<BleScanResult> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            BleScanResult r = queue.poll(2000, MILLISECONDS);
            if (r == null) break;
            list.add(r);
        }
        return list;
    }

    @Test
    public void productNamesServiceUuidsSerialThresholdsAndFilters() throws Exception {
        BlockingQueue<BleScanResult> all = new LinkedBlockingQueue<>();
        BlockingQueue<BleScanResult> byValue = new LinkedBlockingQueue<>();
        // Job "all" has no serial filter, and its flag is false, so it emits only when the signal
        // level changes.
        collect(jobs.startScanJob("all", List.of(), false), all);
        // Job "one" keeps only serial EE:FF:CC:DD:AA:BB, and its flag is true, so each new RSSI
        // value emits.
        collect(jobs.startScanJob("one", List.of("EE:FF:CC:DD:AA:BB"), true), byValue);
        // A second job with an id already in use is refused with null.
        assertNull(jobs.startScanJob("all", List.of(), false));

        // Device 1 has three values but is named "Other", so the "Sensor" product-name rule drops
        // it.
        scanner.onScanResult(1, advertisement("00:00:00:00:00:01", "Other", -60, 0xaabb, 0xccdd, 0xeeff));
        // Device 2 is a "Sensor" with only two values. The four events expected below leave no
        // room for it, so it produces nothing.
        scanner.onScanResult(1, advertisement("00:00:00:00:00:02", "Sensor", -60, 0xaabb, 0xccdd));
        // Device 3 goes -72 HIGH, -73 MID, -89 MID, -90 LOW. HIGH therefore holds at -72, MID
        // spans -73 to -89, and LOW starts at -90.
        for (int rssi : new int[] {-72, -73, -89, -90}) {
            scanner.onScanResult(1, advertisement("00:00:00:00:00:03", "Sensor", rssi, 0xaabb, 0xccdd, 0xeeff, 0x1234));
        }
        // The serial is built from the first three values, last value first, high byte before low.
        // Here 0x1111, 0x2222, 0x3333 give 33:33:22:22:11:11. For device 3 the same rule turns
        // 0xaabb, 0xccdd, 0xeeff into EE:FF:CC:DD:AA:BB, and its fourth value 0x1234 is ignored.
        scanner.onScanResult(1, advertisement("00:00:00:00:00:04", "Sensor", -60, 0x1111, 0x2222, 0x3333));

        // Three level changes from device 3 plus one HIGH from device 4 make four.
        List<BleScanResult> seen = take(all, 4);
        assertEquals(4, seen.size());
        BleScanResult first = seen.get(0);
        assertEquals("00:00:00:00:00:03", first.bluetoothDeviceAddress);
        assertEquals("Sensor", first.deviceName);
        assertEquals("EE:FF:CC:DD:AA:BB", first.deviceSerial);
        // without the flag a new event comes only with a new level: -89 stays MID
        assertEquals(List.of(SignalStrength.HIGH, SignalStrength.MID, SignalStrength.LOW, SignalStrength.HIGH),
                List.of(seen.get(0).rssiLevel, seen.get(1).rssiLevel, seen.get(2).rssiLevel, seen.get(3).rssiLevel));
        assertEquals("33:33:22:22:11:11", seen.get(3).deviceSerial);
        // with the flag every new value counts; the serial filter keeps device 3 only
        List<BleScanResult> filtered = take(byValue, 4);
        assertEquals(4, filtered.size());
        assertEquals(List.of(-72, -73, -89, -90), List.of(filtered.get(0).rssiValue, filtered.get(1).rssiValue,
                filtered.get(2).rssiValue, filtered.get(3).rssiValue));
        // No fifth event: the repeated MID at -89 is suppressed for the level job.
        assertNull(all.poll(300, MILLISECONDS));
        // The value job was already drained by take, so nothing is left to wait for.
        assertNull(byValue.poll(0, MILLISECONDS));
        // The registry maps a seen serial to the device address that advertised it.
        assertEquals("00:00:00:00:00:03", jobs.addresses.get("EE:FF:CC:DD:AA:BB"));
    }

    @Test
    public void staleDeviceIsResentAsNone() throws Exception {
        BlockingQueue<BleScanResult> all = new LinkedBlockingQueue<>();
        collect(jobs.startScanJob("all", List.of(), false), all);
        scanner.onScanResult(1, advertisement("00:00:00:00:00:03", "Sensor", -60, 0xaabb, 0xccdd, 0xeeff));
        // -60 is above the -72 HIGH boundary, so the first event is HIGH.
        assertEquals(SignalStrength.HIGH, all.poll(2000, MILLISECONDS).rssiLevel);

        // quiet for more than 2200 ms: the next tick (every 1900 ms) re-sends it as NONE
        BleScanResult stale = all.poll(4500, MILLISECONDS);
        assertEquals(SignalStrength.NONE, stale.rssiLevel);
        // A NONE resend carries -999 as its RSSI value.
        assertEquals(-999, stale.rssiValue);
    }

    @Test
    public void startWithTheRadioOffDoesNothing() {
        // Both the radio and the always-available BLE scan are off, so startScan has no way to
        // scan.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBleScanAlwaysAvailable(false);
        // startScan is static and takes the scanner; with the radio off it must leave the scanning
        // flag false.
        BleScanner.startScan(scanner);
        assertFalse(scanner.scanning.get());
    }

    @Test
    public void resultWithoutAddressHashesLikeItsCopy() {
        BleScanResult result = new BleScanResult(1L, "Sensor", SignalStrength.HIGH, -60, null, null);
        // The address and the last field are null. Hashing must still work, and a copy made with
        // the same id, level and value must hash alike.
        assertEquals(result.hashCode(), BleScanResult.copyWithRssi(result, 1L, SignalStrength.HIGH, -60).hashCode());
    }
}

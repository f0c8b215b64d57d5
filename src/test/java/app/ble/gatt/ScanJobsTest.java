/*
 * Runs scan jobs through PluginHost, with Robolectric's LE scanner in place of the radio. Setup
 * grants permissions, switches the adapter on, queues each scan event the plugin sends, and sets
 * the product name list. Tests start a job with PluginExample's arguments and take the plugin's
 * scan callback from awaitScanner. They then feed advertisements straight into that callback and
 * read results with next(), whose null return shows that no event came.
 */
package app.ble.gatt;

import static example.PluginExample.advertisement;
import static example.PluginExample.awaitScanner;
import static example.PluginExample.settle;
import static example.PluginExample.startScanJobArgs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.content.Context;

import de.cybetia.ble_core_plugin.protobuf.generated.CommonPB$ScanJobEventPB;

import example.PluginHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import proto.RssiLevel;

import registry.SdkRegistry;

/** START_SCAN_JOB and STOP_SCAN_JOB as the engine sends them, Robolectric's LE scanner playing the radio. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {
    /**
     * Blocking so events added from other threads are safe to poll from the test thread.
     */
    final BlockingQueue<CommonPB$ScanJobEventPB> events = new LinkedBlockingQueue<>();
    PluginHost host;
    BluetoothAdapter adapter;

    @Before
    public void attach() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACCESS_FINE_LOCATION");
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        host = new PluginHost(call -> {
            if (call.method.equals("0")) { // SCAN_RESULT_EVENT
                events.add(CommonPB$ScanJobEventPB.parseFrom((byte[]) call.arguments));
            }
        });
        // The advertisements in these tests all carry "BBS-1".
        host.call("0", Arrays.asList("BBS-1")); // SET_PRODUCT_NAMES
    }

    CommonPB$ScanJobEventPB next() throws InterruptedException {
        // Waits up to 100 settle rounds for an event; poll() then returns null if the queue is
        // still empty.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            settle(20);
        }
        return events.poll();
    }

    @Test
    public void jobStreamsProductDevicesUntilStopped() throws Exception {
        assertNull(host.call("3", startScanJobArgs("job-1", false)));
        // Awaiting a running scanner returns its registered callbacks; the first one is the
        // plugin's.
        ScanCallback radio = awaitScanner(adapter, true).iterator().next();
        radio.onScanResult(1, advertisement("00:00:00:00:00:01", "BBS-1", -60, 0xaabb, 0xccdd, 0xeeff));
        CommonPB$ScanJobEventPB event = next();
        assertEquals("job-1", event.getScanJobId());
        assertEquals("BBS-1", event.getDeviceName());
        // The serial is the three 16-bit values in reverse order: 0xeeff, 0xccdd, 0xaabb give
        // EE:FF:CC:DD:AA:BB. The MAC address becomes the device id.
        assertEquals("EE:FF:CC:DD:AA:BB", event.getDeviceSerial());
        assertEquals("00:00:00:00:00:01", event.getDeviceId());
        // An RSSI of -60 maps to HIGH, and the raw value is passed through as well.
        assertEquals(RssiLevel.HIGH, event.getRssiLevel());
        assertEquals(-60, event.getRssiValue());
        assertTrue(event.getTimeStamp() > 0);

        // Stopping the job leaves no scanner, so the later advertisement yields no event.
        assertNull(host.call("4", "job-1"));
        assertTrue(awaitScanner(adapter, false).isEmpty());
        radio.onScanResult(1, advertisement("00:00:00:00:00:01", "BBS-1", -90, 0xaabb, 0xccdd, 0xeeff));
        assertNull(next());
    }

    @Test
    public void jobWithSerialFilterGetsThatDeviceOnly() throws Exception {
        // The filter names the serial of the second advertisement only, so the first one is
        // dropped.
        assertNull(host.call("3", startScanJobArgs("job-2", true, "EE:FF:CC:DD:AA:BB")));
        ScanCallback radio = awaitScanner(adapter, true).iterator().next();
        radio.onScanResult(1, advertisement("00:00:00:00:00:02", "BBS-1", -60, 0x1111, 0x2222, 0x3333));
        radio.onScanResult(1, advertisement("00:00:00:00:00:01", "BBS-1", -60, 0xaabb, 0xccdd, 0xeeff));
        CommonPB$ScanJobEventPB event = next();
        assertEquals("job-2", event.getScanJobId());
        assertEquals("00:00:00:00:00:01", event.getDeviceId());
        assertNull(next());
    }

    @Test
    public void newProductNamesReplaceTheRunningScanner() throws Exception {
        assertNull(host.call("3", startScanJobArgs("job-1", false)));
        awaitScanner(adapter, true);
        // a new list with no null between, as when the flow skips the settings sync's reset
        SdkRegistry.current.settingsProvider.get().settingsFlow.setValue(new ArrayList<>(Arrays.asList("BBS-1", "BBS-2")));
        // The running scanner is replaced, not joined by a second one, so exactly one callback
        // remains.
        settle(200);
        assertEquals(1, awaitScanner(adapter, true).size());
        assertNull(host.call("4", "job-1"));
        assertTrue(awaitScanner(adapter, false).isEmpty());
    }

    @Test
    public void wrongArgumentTypesGetErrorReplies() {
        // A String in place of the job arguments, and an int in place of the job id, each get a
        // fixed error text as the reply.
        assertEquals("error:[ClientCallRegistry/START_SCAN_JOB] Error: Could not convert call data to 'StartScanJobArgs'!",
                host.call("3", "job-1"));
        assertEquals("error:[ClientCallRegistry/STOP_SCAN_JOB] Could not convert call data to 'jobId'string!", host.call("4", 7));
    }
}

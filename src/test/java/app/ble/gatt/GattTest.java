/*
 * Sends GATT requests through PluginHost while Robolectric's shadow BluetoothGatt acts as the
 * remote device. Replies and events come from work on background threads, so call() posts a
 * request and keeps calling settle() until the reply is done. settle() sleeps and then drains the
 * main looper, and events() filters the synchronized list of calls sent to Dart. Most tests begin
 * with connected(). It feeds a scan result so the serial maps to the MAC address, connects, waits
 * for the shadow gatt, adds one service and accepts the link. Requests are protobuf messages built
 * from field-number/value pairs by pb. The assertions pin the status ints each case replies with.
 */
package app.ble.gatt;

import static app.bluetooth.proto.BleRequestType.GATT_ANDROID_CHANGE_CONNECTION_PRIORITY;
import static app.bluetooth.proto.BleRequestType.GATT_CHARACTERISTIC_SET_NOTIFY;
import static app.bluetooth.proto.BleRequestType.GATT_CONNECT_DEVICE;
import static app.bluetooth.proto.BleRequestType.GATT_DISCONNECT_DEVICE;
import static app.bluetooth.proto.BleRequestType.GATT_DISCOVERY;
import static app.bluetooth.proto.BleRequestType.GATT_READ_CHARACTERISTIC;
import static app.bluetooth.proto.BleRequestType.GATT_READ_DESCRIPTOR;
import static app.bluetooth.proto.BleRequestType.GATT_READ_RSSI;
import static app.bluetooth.proto.BleRequestType.GATT_WRITE_CHARACTERISTIC;
import static app.bluetooth.proto.BleRequestType.GATT_WRITE_DESCRIPTOR;
import static example.PluginExample.pb;
import static example.PluginExample.uuid;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;
import app.ble.BleScanResult;
import app.ble.SignalStrength;
import app.bluetooth.proto.BleEventType;
import app.bluetooth.proto.BleRequestType;
import app.bluetooth.proto.ConnectionStateProto;
import channel.MethodCall;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$AttributeReadResponse;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$CharacteristicChangeNotificationEvent;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$ConnectionChangeEvent;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$DiscoveredCharacteristic;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$DiscoveredService;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$DiscoveryResponse;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$ReadRssiResponse;
import example.PluginHost;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import jobs.ScanJobsManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import registry.SdkRegistry;

/** GATT calls through the plugin's channel, joined as in example.PluginExample; Robolectric plays the device. */
@RunWith(RobolectricTestRunner.class)
public class GattTest {
    /**
     * Dart names the device by SERIAL; ADDRESS is the shadow device's MAC, and scanned() pairs the
     * two in one scan result.
     */
    static final String SERIAL = "AB:CD:EF", ADDRESS = "00:11:22:33:44:55";
    /**
     * The service, characteristic and descriptor that connected() puts on the device.
     */
    static final UUID SVC = uuid("aaaa"), CHR = uuid("bbbb"), DSC = uuid("cccc");

    /**
     * Synchronized because calls to Dart may come from other threads than the test's; events()
     * locks it while iterating, as synchronizedList requires.
     */
    final List<MethodCall> sent = Collections.synchronizedList(new ArrayList<>());
    PluginHost host;
    BluetoothAdapter adapter;
    BluetoothDevice device;
    BluetoothGattCharacteristic characteristic;
    BluetoothGattDescriptor descriptor;

    @Before
    public void setUp() {
        host = new PluginHost(sent::add);
        adapter = BluetoothAdapter.getDefaultAdapter();
        // A test can turn it off before connecting to check the adapter-off reply.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
    }

    /** One call from Dart; waits for its reply. */
    Object call(BleRequestType type, Object arguments) {
        // The method name is the request type's number as a string, as on the channel.
        PluginHost.Reply reply = host.post(String.valueOf(type.getNumber()), arguments, new PluginHost.Reply());
        // Each settle() sleeps at least 30 ms, so 300 rounds give a reply roughly 9 s or more
        // before the assertion below fails.
        for (int i = 0; i < 300 && !reply.done; i++) {
            settle();
        }
        // The message carries the type and the value, so an error reply shows its text in the
        // failure.
        assertTrue(type + ": " + reply.value, reply.ok);
        return reply.value;
    }

    /** The sessions run on Dispatchers.Default: let them run and the main looper deliver their posts. */
    static void settle() {
        // Three rounds let work that goes main, then background, then main again finish within one
        // settle().
        for (int i = 0; i < 3; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    List<byte[]> events(BleEventType type) {
        List<byte[]> events = new ArrayList<>();
        // Holding the list's lock keeps a concurrent add from breaking the iteration.
        synchronized (sent) {
            for (MethodCall call : sent) {
                if (call.method.equals(String.valueOf(type.getNumber()))) {
                    events.add((byte[]) call.arguments);
                }
            }
        }
        return events;
    }

    /** Waits until the last connection event sent to Dart has this state. */
    void awaitState(ConnectionStateProto state) throws Exception {
        ConnectionStateProto last = null;
        // Only the newest connection event counts, so states passed on the way are skipped. 100
        // rounds wait at least 3 s.
        for (int i = 0; i < 100 && last != state; i++) {
            settle();
            List<byte[]> events = events(BleEventType.GATT_CONNECTION_CHANGE_EVENT);
            if (!events.isEmpty()) {
                GattPB$ConnectionChangeEvent event = GattPB$ConnectionChangeEvent.parseFrom(events.get(events.size() - 1));
                // Every connection event must name SERIAL, not the MAC address.
                assertEquals(SERIAL, event.getDeviceSerial());
                last = event.getState();
            }
        }
        assertEquals(state, last);
    }

    /** The scanner reports the device, after the scan registry has taken up the product names. */
    void scanned(SignalStrength level) {
        ScanJobsManager scanJobs = SdkRegistry.current.bluetooth().scanner;
        settle();
        scanJobs.dispatch(new BleScanResult(0, "P", level, -40, SERIAL, ADDRESS));
    }

    BluetoothGatt awaitGatt() {
        // The connect reply comes before the gatt is opened, so this polls the shadow device;
        // get(0) throws if none appears within 200 rounds.
        for (int i = 0; i < 200 && shadowOf(device).getBluetoothGatts().isEmpty(); i++) {
            settle();
        }
        return shadowOf(device).getBluetoothGatts().get(0);
    }

    /** Connects the scanned device, which accepts the link and offers service aaaa. */
    BluetoothGatt connected() throws Exception {
        scanned(SignalStrength.HIGH);
        assertEquals(0, call(GATT_CONNECT_DEVICE, SERIAL));
        BluetoothGatt gatt = awaitGatt();
        // The link is not accepted yet, so the plugin has reported CONNECTING only.
        awaitState(ConnectionStateProto.CONNECTING);
        BluetoothGattService service = new BluetoothGattService(SVC, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // Its descriptors are added 2902 first, then DSC; discovery returns them in that order.
        characteristic = new BluetoothGattCharacteristic(CHR, BluetoothGattCharacteristic.PROPERTY_READ
                | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        characteristic.addDescriptor(new BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_READ));
        descriptor = new BluetoothGattDescriptor(DSC, BluetoothGattDescriptor.PERMISSION_READ);
        characteristic.addDescriptor(descriptor);
        service.addCharacteristic(characteristic);
        // Read-only with no descriptors: it is the second characteristic counted in discovery and
        // the one with no CCCD in attributeErrors.
        service.addCharacteristic(new BluetoothGattCharacteristic(uuid("dddd"), BluetoothGattCharacteristic.PROPERTY_READ, 0));
        // The shadow hands this service over only when the plugin runs service discovery.
        shadowOf(gatt).addDiscoverableService(service);
        // Fires the connection callback as connected, which the plugin turns into a CONNECTED
        // event.
        shadowOf(gatt).notifyConnection(ADDRESS);
        awaitState(ConnectionStateProto.CONNECTED);
        return gatt;
    }

    /**
     * Field 1 is the serial, 2 the characteristic and 3 the service. The same bytes are nested in
     * other requests and compared with the address in change events.
     */
    static byte[] address(String serial, UUID characteristic) throws Exception {
        return pb(1, serial, 2, characteristic.toString(), 3, SVC.toString());
    }

    /**
     * Same layout shifted by one: 2 descriptor, 3 characteristic, 4 service.
     */
    static byte[] descriptorAddress(String serial) throws Exception {
        return pb(1, serial, 2, DSC.toString(), 3, CHR.toString(), 4, SVC.toString());
    }

    GattPB$DiscoveryResponse discover(Object... request) throws Exception {
        return GattPB$DiscoveryResponse.parseFrom((byte[]) call(GATT_DISCOVERY, pb(request)));
    }

    @Test
    public void connect() throws Exception {
        connected();
        // A second connect for a serial that is already connected replies -1.
        assertEquals(-1, call(GATT_CONNECT_DEVICE, SERIAL));
    }

    @Test
    public void connectWithTheAdapterOff() throws Exception {
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        // With the adapter off, connect replies -3, still emits DISCONNECTED, and never opens a
        // gatt.
        assertEquals(-3, call(GATT_CONNECT_DEVICE, SERIAL));
        awaitState(ConnectionStateProto.DISCONNECTED);
        assertTrue(shadowOf(device).getBluetoothGatts().isEmpty());
    }

    @Test
    public void connectFindsAnUnknownDeviceByScanning() {
        // The serial is unknown here; connect still replies 0 and waits until a scan reports it.
        assertEquals(0, call(GATT_CONNECT_DEVICE, SERIAL));
        assertTrue(shadowOf(device).getBluetoothGatts().isEmpty());
        scanned(SignalStrength.HIGH);
        awaitGatt();
        // A later sighting opens no second gatt, and the scanner's count goes back to 0.
        scanned(SignalStrength.LOW);
        settle();
        assertEquals(1, shadowOf(device).getBluetoothGatts().size());
        assertEquals(0, (int) SdkRegistry.current.bluetooth().scanner.count.getValue());
    }

    @Test
    public void discovery() throws Exception {
        connected();
        // Only the serial is given, so every service, characteristic and descriptor comes back.
        GattPB$DiscoveryResponse all = discover(1, SERIAL);
        assertEquals(0, all.getStatus());
        assertEquals(23, all.getMtuWrite());
        GattPB$DiscoveredService service = all.getServicesList().get(0);
        assertEquals(SVC.toString(), service.getUuid());
        assertEquals(2, service.getCharacteristicsCount());
        GattPB$DiscoveredCharacteristic c = service.getCharacteristicsList().get(0);
        assertEquals(CHR.toString(), c.getUuid());
        assertEquals(List.of(uuid("2902").toString(), DSC.toString()), c.getDescriptorUuidsList());
        // The flags follow the properties; PROPERTY_WRITE_NO_RESPONSE was never set, so that one
        // is false.
        assertTrue(c.getReadSupported() && c.getWriteSupported() && c.getNotifySupported() && !c.getWriteNoResponseSupported());

        // Field 2 true raises the reported write MTU from 23 to 512. The nested filter keeps
        // service aaaa and only characteristic bbbb, with no descriptor UUIDs listed.
        GattPB$DiscoveryResponse some = discover(1, SERIAL, 2, true, 3, pb(1, SVC.toString(), 2, true, 3, CHR.toString()));
        assertEquals(512, some.getMtuWrite());
        assertEquals(1, some.getServicesList().get(0).getCharacteristicsCount());
        GattPB$DiscoveredCharacteristic only = some.getServicesList().get(0).getCharacteristicsList().get(0);
        assertEquals(CHR.toString(), only.getUuid());
        assertEquals(0, only.getDescriptorUuidsCount());
        // A filter naming a service the device lacks returns no services rather than an error
        // status.
        assertEquals(0, discover(1, SERIAL, 3, pb(1, uuid("eeee").toString())).getServicesCount());
    }

    @Test
    public void readAndWriteCharacteristic() throws Exception {
        BluetoothGatt gatt = connected();
        // Discovery has to come first; before it, attribute calls reply -7, as attributeErrors
        // shows.
        discover(1, SERIAL);
        // The shadow read returns whatever value the characteristic object holds.
        characteristic.setValue(new byte[] {1, 2, 3});
        GattPB$AttributeReadResponse read = GattPB$AttributeReadResponse.parseFrom((byte[]) call(GATT_READ_CHARACTERISTIC, address(SERIAL, CHR)));
        assertEquals(0, read.getStatus());
        assertArrayEquals(new byte[] {1, 2, 3}, read.getValue().toByteArray());

        // Field 3 picks the write type: true gives WRITE_TYPE_DEFAULT and false gives
        // WRITE_TYPE_NO_RESPONSE, as the checks after each write show.
        assertEquals(0, call(GATT_WRITE_CHARACTERISTIC, pb(1, address(SERIAL, CHR), 2, new byte[] {7}, 3, true)));
        assertArrayEquals(new byte[] {7}, shadowOf(gatt).getLatestWrittenBytes());
        assertEquals(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, characteristic.getWriteType());
        assertEquals(0, call(GATT_WRITE_CHARACTERISTIC, pb(1, address(SERIAL, CHR), 2, new byte[] {8}, 3, false)));
        assertArrayEquals(new byte[] {8}, shadowOf(gatt).getLatestWrittenBytes());
        assertEquals(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE, characteristic.getWriteType());
    }

    @Test
    public void setNotifyThenTheDeviceNotifies() throws Exception {
        BluetoothGatt gatt = connected();
        discover(1, SERIAL);
        // Without this, the shadow refuses and set-notify replies -8.
        shadowOf(gatt).allowCharacteristicNotification(characteristic);
        assertEquals(0, call(GATT_CHARACTERISTIC_SET_NOTIFY, pb(1, address(SERIAL, CHR), 2, true)));
        // Enabling writes ENABLE_NOTIFICATION_VALUE into the 2902 descriptor.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, shadowOf(gatt).getLatestWrittenBytes());

        characteristic.setValue(new byte[] {4, 2});
        // Calls the plugin's callback directly, as if the device had notified.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic);
        settle();
        List<byte[]> changes = events(BleEventType.GATT_CHARACTERISTIC_CHANGE_NOTIFICATION_EVENT);
        assertEquals(1, changes.size());
        GattPB$CharacteristicChangeNotificationEvent change = GattPB$CharacteristicChangeNotificationEvent.parseFrom(changes.get(0));
        // The event's characteristic field must equal the request address byte for byte.
        assertArrayEquals(address(SERIAL, CHR), change.getCharacteristic().toByteArray());
        assertArrayEquals(new byte[] {4, 2}, change.getValue().toByteArray());

        assertEquals(0, call(GATT_CHARACTERISTIC_SET_NOTIFY, pb(1, address(SERIAL, CHR), 2, false)));
        assertArrayEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, shadowOf(gatt).getLatestWrittenBytes());
    }

    @Test
    public void readAndWriteDescriptor() throws Exception {
        BluetoothGatt gatt = connected();
        discover(1, SERIAL);
        descriptor.setValue(new byte[] {9});
        GattPB$AttributeReadResponse read = GattPB$AttributeReadResponse.parseFrom((byte[]) call(GATT_READ_DESCRIPTOR, descriptorAddress(SERIAL)));
        assertEquals(0, read.getStatus());
        assertArrayEquals(new byte[] {9}, read.getValue().toByteArray());
        assertEquals(0, call(GATT_WRITE_DESCRIPTOR, pb(1, descriptorAddress(SERIAL), 2, new byte[] {5})));
        assertArrayEquals(new byte[] {5}, shadowOf(gatt).getLatestWrittenBytes());
    }

    @Test
    public void readRssiAndChangePriority() throws Exception {
        BluetoothGatt gatt = connected();
        // The RSSI read replies with this value and status 0.
        shadowOf(gatt).setRssi(-55);
        GattPB$ReadRssiResponse rssi = GattPB$ReadRssiResponse.parseFrom((byte[]) call(GATT_READ_RSSI, SERIAL));
        assertEquals(-55, rssi.getValue());
        assertEquals(0, rssi.getStatus());
        // Lets the shadow accept the priority request, so the reply is 0 and the priority is
        // stored.
        shadowOf(gatt).setRequestConnectionPriorityResult(true);
        assertEquals(0, call(GATT_ANDROID_CHANGE_CONNECTION_PRIORITY, pb(1, SERIAL, 2, BluetoothGatt.CONNECTION_PRIORITY_HIGH)));
        assertEquals(BluetoothGatt.CONNECTION_PRIORITY_HIGH, shadowOf(gatt).getConnectionPriority());
    }

    @Test
    public void disconnect() throws Exception {
        BluetoothGatt gatt = connected();
        // Disconnect replies null; the gatt is then closed, later calls for the serial reply -5,
        // and connecting again replies 0.
        assertNull(call(GATT_DISCONNECT_DEVICE, SERIAL));
        awaitState(ConnectionStateProto.DISCONNECTED);
        assertTrue(shadowOf(gatt).isClosed());
        assertEquals(-5, GattPB$ReadRssiResponse.parseFrom((byte[]) call(GATT_READ_RSSI, SERIAL)).getStatus());
        assertEquals(0, call(GATT_CONNECT_DEVICE, SERIAL));
    }

    @Test
    public void engineDetachClosesEveryConnection() throws Exception {
        BluetoothGatt gatt = connected();
        // Detaching the engine ends the connection the same way: DISCONNECTED is sent and the gatt
        // is closed.
        host.plugin.onDetachedFromEngine(host.binding);
        awaitState(ConnectionStateProto.DISCONNECTED);
        assertTrue(shadowOf(gatt).isClosed());
    }

    @Test
    public void callsForAnUnknownSerialGiveMinus5() throws Exception {
        // Never scanned or connected, so every request replies -5 except disconnect, which replies
        // null.
        String other = "00:00:00";
        assertEquals(-5, GattPB$AttributeReadResponse.parseFrom((byte[]) call(GATT_READ_CHARACTERISTIC, address(other, CHR))).getStatus());
        assertEquals(-5, call(GATT_WRITE_CHARACTERISTIC, pb(1, address(other, CHR), 2, new byte[] {1})));
        assertEquals(-5, call(GATT_CHARACTERISTIC_SET_NOTIFY, pb(1, address(other, CHR), 2, true)));
        assertEquals(-5, GattPB$AttributeReadResponse.parseFrom((byte[]) call(GATT_READ_DESCRIPTOR, descriptorAddress(other))).getStatus());
        assertEquals(-5, call(GATT_WRITE_DESCRIPTOR, pb(1, descriptorAddress(other), 2, new byte[] {1})));
        assertEquals(-5, GattPB$ReadRssiResponse.parseFrom((byte[]) call(GATT_READ_RSSI, other)).getStatus());
        assertEquals(-5, call(GATT_ANDROID_CHANGE_CONNECTION_PRIORITY, pb(1, other, 2, 1)));
        assertEquals(-5, discover(1, other).getStatus());
        assertNull(call(GATT_DISCONNECT_DEVICE, other));
    }

    @Test
    public void attributeErrors() throws Exception {
        connected();
        // services are known only after discovery
        assertEquals(-7, GattPB$AttributeReadResponse.parseFrom((byte[]) call(GATT_READ_CHARACTERISTIC, address(SERIAL, CHR))).getStatus());
        discover(1, SERIAL);
        // After discovery, a characteristic the device does not offer also replies -7.
        assertEquals(-7, call(GATT_WRITE_CHARACTERISTIC, pb(1, address(SERIAL, uuid("ffff")), 2, new byte[] {1}, 3, true)));
        // dddd has no CCCD; bbbb's notifications are not allowed by the platform
        assertEquals(-7, call(GATT_CHARACTERISTIC_SET_NOTIFY, pb(1, address(SERIAL, uuid("dddd")), 2, true)));
        assertEquals(-8, call(GATT_CHARACTERISTIC_SET_NOTIFY, pb(1, address(SERIAL, CHR), 2, true)));
    }
}

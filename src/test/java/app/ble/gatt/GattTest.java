package app.ble.gatt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.os.Looper;
import ble.plugin.FlutterBlePlugin;
import channel.MethodCall;
import channel.reply.MethodResult;
import channels.Messenger;
import com.google.protobuf.CodedOutputStream;
import engine.EngineBinding;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import app.ble.BleScanResult;
import app.ble.SignalStrength;
import app.bluetooth.proto.BleEventType;
import app.bluetooth.proto.BleRequestType;
import app.bluetooth.proto.ConnectionStateProto;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$AttributeReadResponse;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$CharacteristicChangeNotificationEvent;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$ConnectionChangeEvent;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$DiscoveredCharacteristic;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$DiscoveryResponse;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$ReadRssiResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import jobs.ScanJobsManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import registry.SdkRegistry;

/** GATT calls through the plugin's method channel, with Robolectric's shadows playing the device. */
@RunWith(RobolectricTestRunner.class)
public class GattTest {
    static final String SERIAL = "AB:CD:EF";
    static final String ADDRESS = "00:11:22:33:44:55";
    static final UUID SVC = uuid("aaaa");
    static final UUID CHR = uuid("bbbb");
    static final UUID DSC = uuid("cccc");

    static final Object NONE = new Object();
    static final String CHANNEL = "de.cybetia.plugin.flutter_bbs_ble.api_channel.hG5jT8bZ3Fb4y6";

    /** Dart's side, as in example.PluginExample: every event the plugin sends is kept. */
    final List<MethodCall> sent = Collections.synchronizedList(new ArrayList<>());
    final Messenger messenger = new Messenger() {
        @Override
        public void send(String channel, MethodCall call) {
            sent.add(call);
        }
    };
    final FlutterBlePlugin plugin = new FlutterBlePlugin();
    EngineBinding binding;
    BluetoothAdapter adapter;
    BluetoothDevice device;
    BluetoothGattCharacteristic characteristic;
    BluetoothGattDescriptor descriptor;

    @Before
    public void setUp() {
        SdkRegistry.current = null;
        binding = new EngineBinding(RuntimeEnvironment.getApplication(), messenger);
        plugin.onAttachedToEngine(binding);
        adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
    }

    /** One call from Dart; waits for its reply (an error reply fails the test). */
    Object call(BleRequestType type, Object arguments) {
        Object[] reply = {NONE};
        messenger.deliver(CHANNEL, new MethodCall(String.valueOf(type.getNumber()), arguments), new MethodResult() {
            @Override
            public void success(Object result) {
                reply[0] = result;
            }

            @Override
            public void error(String code, String message, Object details) {
                reply[0] = new AssertionError(message);
            }

            @Override
            public void notImplemented() {
                reply[0] = new AssertionError("not implemented");
            }
        });
        for (int i = 0; i < 300 && reply[0] == NONE; i++) {
            settle();
        }
        if (reply[0] == NONE || reply[0] instanceof AssertionError) {
            fail(type + ": " + reply[0]);
        }
        return reply[0];
    }

    /** Lets the sessions' threads run and the main looper deliver what they posted. */
    static void settle() {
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
        synchronized (sent) {
            for (MethodCall call : sent) {
                if (call.method.equals(String.valueOf(type.getNumber()))) {
                    events.add((byte[]) call.arguments);
                }
            }
        }
        return events;
    }

    static UUID uuid(String shortUuid) {
        return UUID.fromString("0000" + shortUuid + "-0000-1000-8000-00805f9b34fb");
    }

    /** A protobuf message from (field number, value) pairs; a nested message is passed as its bytes. */
    static byte[] pb(Object... fields) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            CodedOutputStream coded = CodedOutputStream.newInstance(out);
            for (int i = 0; i < fields.length; i += 2) {
                int field = (Integer) fields[i];
                Object value = fields[i + 1];
                if (value instanceof String) {
                    coded.writeString(field, (String) value);
                } else if (value instanceof byte[]) {
                    coded.writeByteArray(field, (byte[]) value);
                } else if (value instanceof Boolean) {
                    coded.writeBool(field, (Boolean) value);
                } else {
                    coded.writeInt32(field, (Integer) value);
                }
            }
            coded.flush();
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Makes the device known (as a scan would), connects it and lets it accept the link. */
    BluetoothGatt connected() {
        scanned(0);
        assertEquals(0, call(BleRequestType.GATT_CONNECT_DEVICE, SERIAL));
        BluetoothGatt gatt = awaitGatt();
        BluetoothGattService service = new BluetoothGattService(SVC, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic = new BluetoothGattCharacteristic(CHR,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_READ));
        descriptor = new BluetoothGattDescriptor(DSC, BluetoothGattDescriptor.PERMISSION_READ);
        characteristic.addDescriptor(descriptor);
        service.addCharacteristic(characteristic);
        service.addCharacteristic(new BluetoothGattCharacteristic(uuid("dddd"), BluetoothGattCharacteristic.PROPERTY_READ, 0));
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).notifyConnection(ADDRESS);
        settle();
        return gatt;
    }

    /** The scanner reports the device (after the scan registry has taken up the product names). */
    void scanned(long time) {
        ScanJobsManager scanJobs = SdkRegistry.current.bluetooth().scanner;
        settle();
        scanJobs.dispatch(new BleScanResult(time, "P", SignalStrength.HIGH, -40, SERIAL, ADDRESS));
    }

    BluetoothGatt awaitGatt() {
        for (int i = 0; i < 200 && shadowOf(device).getBluetoothGatts().isEmpty(); i++) {
            settle();
        }
        return shadowOf(device).getBluetoothGatts().get(0);
    }

    List<ConnectionStateProto> connectionStates() throws Exception {
        List<ConnectionStateProto> states = new ArrayList<>();
        for (byte[] bytes : events(BleEventType.GATT_CONNECTION_CHANGE_EVENT)) {
            GattPB$ConnectionChangeEvent event = GattPB$ConnectionChangeEvent.parseFrom(bytes);
            assertEquals(SERIAL, event.getDeviceSerial());
            states.add(event.getState());
        }
        return states;
    }

    static byte[] characteristicAddress(String serial, UUID characteristic) {
        return pb(1, serial, 2, characteristic.toString(), 3, SVC.toString());
    }

    static byte[] descriptorAddress(String serial) {
        return pb(1, serial, 2, DSC.toString(), 3, CHR.toString(), 4, SVC.toString());
    }

    @Test
    public void connectReplies0ThenSendsConnectingAndConnected() throws Exception {
        connected();
        assertEquals(List.of(ConnectionStateProto.CONNECTING, ConnectionStateProto.CONNECTED), connectionStates());
        assertEquals(-1, call(BleRequestType.GATT_CONNECT_DEVICE, SERIAL));
    }

    @Test
    public void connectWithAdapterOffGivesMinus3AndDisconnected() throws Exception {
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        assertEquals(-3, call(BleRequestType.GATT_CONNECT_DEVICE, SERIAL));
        settle();
        List<ConnectionStateProto> states = connectionStates();
        assertEquals(ConnectionStateProto.DISCONNECTED, states.get(states.size() - 1));
        assertTrue(shadowOf(device).getBluetoothGatts().isEmpty());
    }

    @Test
    public void connectFindsAnUnknownDeviceByScanning() throws Exception {
        assertEquals(0, call(BleRequestType.GATT_CONNECT_DEVICE, SERIAL));
        assertTrue(shadowOf(device).getBluetoothGatts().isEmpty());
        scanned(0);
        // a later result of the same device must not open a second link
        scanned(1);
        awaitGatt();
        settle();
        assertEquals(1, shadowOf(device).getBluetoothGatts().size());
        assertEquals(0, (int) SdkRegistry.current.bluetooth().scanner.count.getValue());
    }

    @Test
    public void discoveryWithAndWithoutFilter() throws Exception {
        connected();
        GattPB$DiscoveryResponse all = GattPB$DiscoveryResponse.parseFrom((byte[]) call(BleRequestType.GATT_DISCOVERY,
                pb(1, SERIAL, 2, true)));
        assertEquals(0, all.getStatus());
        assertEquals(512, all.getMtuWrite());
        assertEquals(SVC.toString(), all.getServicesList().get(0).getUuid());
        GattPB$DiscoveredCharacteristic c = all.getServicesList().get(0).getCharacteristicsList().get(0);
        assertEquals(CHR.toString(), c.getUuid());
        assertEquals(List.of(uuid("2902").toString(), DSC.toString()), c.getDescriptorUuidsList());
        assertTrue(c.getReadSupported() && c.getWriteSupported() && c.getNotifySupported() && !c.getWriteNoResponseSupported());
        assertEquals(2, all.getServicesList().get(0).getCharacteristicsCount());

        byte[] filter = pb(1, SVC.toString(), 2, true, 3, CHR.toString(), 4, false);
        GattPB$DiscoveryResponse some = GattPB$DiscoveryResponse.parseFrom((byte[]) call(BleRequestType.GATT_DISCOVERY,
                pb(1, SERIAL, 3, filter)));
        GattPB$DiscoveredCharacteristic only = some.getServicesList().get(0).getCharacteristicsList().get(0);
        assertEquals(1, some.getServicesList().get(0).getCharacteristicsCount());
        assertEquals(CHR.toString(), only.getUuid());
        assertEquals(0, only.getDescriptorUuidsCount());
        // the MTU is kept from the first discovery
        assertEquals(512, some.getMtuWrite());

        byte[] otherService = pb(1, uuid("eeee").toString(), 2, true);
        assertEquals(0, GattPB$DiscoveryResponse.parseFrom((byte[]) call(BleRequestType.GATT_DISCOVERY,
                pb(1, SERIAL, 3, otherService))).getServicesCount());
    }

    @Test
    public void discoveryWithoutMtuNegotiationReportsTheDefault() throws Exception {
        connected();
        GattPB$DiscoveryResponse response = GattPB$DiscoveryResponse.parseFrom((byte[]) call(BleRequestType.GATT_DISCOVERY,
                pb(1, SERIAL, 2, false)));
        assertEquals(23, response.getMtuWrite());
        assertEquals(1, response.getServicesCount());
    }

    @Test
    public void readAndWriteCharacteristic() throws Exception {
        BluetoothGatt gatt = connected();
        call(BleRequestType.GATT_DISCOVERY, pb(1, SERIAL));
        characteristic.setValue(new byte[] {1, 2, 3});
        GattPB$AttributeReadResponse read = GattPB$AttributeReadResponse.parseFrom(
                (byte[]) call(BleRequestType.GATT_READ_CHARACTERISTIC, characteristicAddress(SERIAL, CHR)));
        assertEquals(0, read.getStatus());
        assertArrayEquals(new byte[] {1, 2, 3}, read.getValue().toByteArray());

        assertEquals(0, call(BleRequestType.GATT_WRITE_CHARACTERISTIC,
                pb(1, characteristicAddress(SERIAL, CHR), 2, new byte[] {7}, 3, true)));
        assertArrayEquals(new byte[] {7}, shadowOf(gatt).getLatestWrittenBytes());
        assertEquals(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, characteristic.getWriteType());
        assertEquals(0, call(BleRequestType.GATT_WRITE_CHARACTERISTIC,
                pb(1, characteristicAddress(SERIAL, CHR), 2, new byte[] {8}, 3, false)));
        assertArrayEquals(new byte[] {8}, shadowOf(gatt).getLatestWrittenBytes());
        assertEquals(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE, characteristic.getWriteType());
    }

    @Test
    public void setNotifyThenTheDeviceNotifies() throws Exception {
        BluetoothGatt gatt = connected();
        call(BleRequestType.GATT_DISCOVERY, pb(1, SERIAL));
        shadowOf(gatt).allowCharacteristicNotification(characteristic);
        assertEquals(0, call(BleRequestType.GATT_CHARACTERISTIC_SET_NOTIFY,
                pb(1, characteristicAddress(SERIAL, CHR), 2, true)));
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, shadowOf(gatt).getLatestWrittenBytes());

        characteristic.setValue(new byte[] {4, 2});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic);
        settle();
        List<byte[]> changes = events(BleEventType.GATT_CHARACTERISTIC_CHANGE_NOTIFICATION_EVENT);
        assertEquals(1, changes.size());
        GattPB$CharacteristicChangeNotificationEvent change = GattPB$CharacteristicChangeNotificationEvent.parseFrom(changes.get(0));
        assertEquals(SERIAL, change.getCharacteristic().getDeviceSerial());
        assertEquals(SVC.toString(), change.getCharacteristic().getServiceUuid());
        assertEquals(CHR.toString(), change.getCharacteristic().getUuid());
        assertArrayEquals(new byte[] {4, 2}, change.getValue().toByteArray());

        assertEquals(0, call(BleRequestType.GATT_CHARACTERISTIC_SET_NOTIFY,
                pb(1, characteristicAddress(SERIAL, CHR), 2, false)));
        assertArrayEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, shadowOf(gatt).getLatestWrittenBytes());
    }

    @Test
    public void readAndWriteDescriptor() throws Exception {
        BluetoothGatt gatt = connected();
        call(BleRequestType.GATT_DISCOVERY, pb(1, SERIAL));
        descriptor.setValue(new byte[] {9});
        GattPB$AttributeReadResponse read = GattPB$AttributeReadResponse.parseFrom(
                (byte[]) call(BleRequestType.GATT_READ_DESCRIPTOR, descriptorAddress(SERIAL)));
        assertEquals(0, read.getStatus());
        assertArrayEquals(new byte[] {9}, read.getValue().toByteArray());

        assertEquals(0, call(BleRequestType.GATT_WRITE_DESCRIPTOR, pb(1, descriptorAddress(SERIAL), 2, new byte[] {5})));
        assertArrayEquals(new byte[] {5}, shadowOf(gatt).getLatestWrittenBytes());
    }

    @Test
    public void readRssiAndChangePriority() throws Exception {
        BluetoothGatt gatt = connected();
        shadowOf(gatt).setRssi(-55);
        GattPB$ReadRssiResponse rssi = GattPB$ReadRssiResponse.parseFrom((byte[]) call(BleRequestType.GATT_READ_RSSI, SERIAL));
        assertEquals(-55, rssi.getValue());
        assertEquals(0, rssi.getStatus());

        shadowOf(gatt).setRequestConnectionPriorityResult(true);
        assertEquals(0, call(BleRequestType.GATT_ANDROID_CHANGE_CONNECTION_PRIORITY,
                pb(1, SERIAL, 2, BluetoothGatt.CONNECTION_PRIORITY_HIGH)));
        assertEquals(BluetoothGatt.CONNECTION_PRIORITY_HIGH, shadowOf(gatt).getConnectionPriority());
    }

    @Test
    public void disconnectSendsDisconnectedAndForgetsTheConnection() throws Exception {
        BluetoothGatt gatt = connected();
        assertNull(call(BleRequestType.GATT_DISCONNECT_DEVICE, SERIAL));
        settle();
        List<ConnectionStateProto> states = connectionStates();
        assertEquals(ConnectionStateProto.DISCONNECTED, states.get(states.size() - 1));
        assertTrue(shadowOf(gatt).isClosed());
        assertEquals(-5, GattPB$ReadRssiResponse.parseFrom((byte[]) call(BleRequestType.GATT_READ_RSSI, SERIAL)).getStatus());
        // a new connection may follow
        assertEquals(0, call(BleRequestType.GATT_CONNECT_DEVICE, SERIAL));
    }

    @Test
    public void engineDetachClosesEveryConnection() throws Exception {
        BluetoothGatt gatt = connected();
        plugin.onDetachedFromEngine(binding);
        settle();
        assertTrue(shadowOf(gatt).isClosed());
        List<ConnectionStateProto> states = connectionStates();
        assertEquals(ConnectionStateProto.DISCONNECTED, states.get(states.size() - 1));
    }

    @Test
    public void callsForAnUnknownSerialGiveMinus5() throws Exception {
        String other = "00:00:00";
        assertEquals(-5, GattPB$AttributeReadResponse.parseFrom((byte[]) call(BleRequestType.GATT_READ_CHARACTERISTIC,
                characteristicAddress(other, CHR))).getStatus());
        assertEquals(-5, call(BleRequestType.GATT_WRITE_CHARACTERISTIC, pb(1, characteristicAddress(other, CHR), 2, new byte[] {1})));
        assertEquals(-5, call(BleRequestType.GATT_CHARACTERISTIC_SET_NOTIFY, pb(1, characteristicAddress(other, CHR), 2, true)));
        assertEquals(-5, GattPB$AttributeReadResponse.parseFrom((byte[]) call(BleRequestType.GATT_READ_DESCRIPTOR,
                descriptorAddress(other))).getStatus());
        assertEquals(-5, call(BleRequestType.GATT_WRITE_DESCRIPTOR, pb(1, descriptorAddress(other), 2, new byte[] {1})));
        assertEquals(-5, GattPB$ReadRssiResponse.parseFrom((byte[]) call(BleRequestType.GATT_READ_RSSI, other)).getStatus());
        assertEquals(-5, call(BleRequestType.GATT_ANDROID_CHANGE_CONNECTION_PRIORITY, pb(1, other, 2, 1)));
        GattPB$DiscoveryResponse discovery = GattPB$DiscoveryResponse.parseFrom((byte[]) call(BleRequestType.GATT_DISCOVERY, pb(1, other)));
        assertEquals(-5, discovery.getStatus());
        assertEquals(0, discovery.getMtuWrite());
        assertNull(call(BleRequestType.GATT_DISCONNECT_DEVICE, other));
    }

    @Test
    public void attributeErrors() throws Exception {
        connected();
        // before discovery the device's services are unknown: not found
        assertEquals(-7, GattPB$AttributeReadResponse.parseFrom((byte[]) call(BleRequestType.GATT_READ_CHARACTERISTIC,
                characteristicAddress(SERIAL, CHR))).getStatus());
        call(BleRequestType.GATT_DISCOVERY, pb(1, SERIAL));
        assertEquals(-7, call(BleRequestType.GATT_WRITE_CHARACTERISTIC,
                pb(1, characteristicAddress(SERIAL, uuid("ffff")), 2, new byte[] {1}, 3, true)));
        // a characteristic without a CCCD cannot notify; the platform refusing local delivery gives -8
        assertEquals(-7, call(BleRequestType.GATT_CHARACTERISTIC_SET_NOTIFY,
                pb(1, characteristicAddress(SERIAL, uuid("dddd")), 2, true)));
        assertEquals(-8, call(BleRequestType.GATT_CHARACTERISTIC_SET_NOTIFY,
                pb(1, characteristicAddress(SERIAL, CHR), 2, true)));
    }
}

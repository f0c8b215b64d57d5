/*
 * Drives the plugin end to end under Robolectric and prints everything that comes back, so the
 * output, not assertions, shows its behaviour. run calls the scenarios in a fixed order that later
 * ones depend on. attach creates the host and activity that every other step uses. bluetoothState
 * leaves the adapter disabled, and scanJobs enables it again and finds the device that gatt then
 * connects to; detach must come last. Each call goes through call, which posts to PluginHost and
 * idles the main looper. settle and awaitScanner add real waiting because scan and GATT work runs
 * on Dispatchers.Default, and show turns byte replies and events into text by method number.
 */
package example;

import static example.PluginHost.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import channel.reply.MethodResult;

import com.google.protobuf.CodedOutputStream;

import de.cybetia.ble_core_plugin.protobuf.generated.CommonPB$BluetoothStateEventPB;
import de.cybetia.ble_core_plugin.protobuf.generated.CommonPB$HostPlatformVersionPB;
import de.cybetia.ble_core_plugin.protobuf.generated.CommonPB$ScanJobEventPB;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$AttributeReadResponse;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$CharacteristicChangeNotificationEvent;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$ConnectionChangeEvent;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$DiscoveredCharacteristic;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$DiscoveredService;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$DiscoveryResponse;
import de.cybetia.ble_core_plugin.protobuf.generated.GattPB$ReadRssiResponse;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Plays the Flutter engine for the plugin: builds the binding, attaches the plugin and an activity,
 * sends each kind of call once and prints every reply and every event that comes back.
 * Run: mvn -B -q test -Dtest=PluginExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {
    /**
     * Created in attach; its Dart callback prints every event the plugin sends, and all later
     * calls are posted through it.
     */
    PluginHost host;
    /**
     * The activity the plugin is bound to; bluetoothState pauses and resumes it, and
     * grantRequestedPermissions reads its last permission request.
     */
    ActivityController<P5.d_2> activity;

    @Test
    public void run() throws Exception {
        attach();
        hostPlatform();
        productNames();
        validationTrace();
        // Ends with the adapter disabled and the state subscription off; scanJobs enables the
        // adapter again before starting any job.
        bluetoothState();
        scanJobs();
        // Must follow scanJobs: gatt addresses the device by the serial that the scan matched to
        // 00:00:00:00:00:01.
        gatt();
        unknownCalls();
        detach();
    }

    void attach() {
        System.out.println("attach engine and activity");
        // Dart's side of the messenger prints each event the plugin sends
        host = new PluginHost(call -> System.out.println("  event " + call.method + ": " + show("event " + call.method, call.arguments)));
        // setup() takes the activity through create, start and resume, so it is resumed when the
        // plugin binds to it and can ask for permissions.
        activity = Robolectric.buildActivity(P5.d_2.class).setup();
        // The PluginHost constructor has already attached the plugin to the engine; binding the
        // activity must come after that.
        host.plugin.onAttachedToActivity(new Q5.d_2(activity.get()));
        // Runs whatever the two attachments posted to the main looper before the first call
        // arrives.
        idle();
    }

    void hostPlatform() {
        call("2", null); // GET_HOST_PLATFORM_VERSION
    }

    void productNames() {
        call("0", Arrays.asList("BBS-1", "BBS-2")); // SET_PRODUCT_NAMES
    }

    void validationTrace() {
        call("16", true); // VALIDATION_TRACE_SUBSCRIPTION on: trace lines come back as events (type 4)
        call("0", Arrays.asList("BBS-3")); // logs a trace line
        call("16", false);
    }

    void bluetoothState() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Enabled before subscribing, so the state sent at once on subscription is the enabled
        // one.
        shadowOf(adapter).setEnabled(true);
        // BLUETOOTH_STATE_SUBSCRIPTION on: the state comes back at once (type 1), and the resumed
        // activity is asked for the missing permissions, one request at a time
        call("5", true);
        // Each grant delivers a result to the activity, and that result lets the plugin issue its
        // next request; the second grant answers that next request.
        grantRequestedPermissions();
        grantRequestedPermissions();
        System.out.println("adapter off, then on");
        // setEnabled on the shadow only changes the stored state, so the broadcast is sent by hand
        // for receivers of ACTION_STATE_CHANGED to hear of it; the intent carries no EXTRA_STATE
        // extra.
        shadowOf(adapter).setEnabled(false);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        idle();
        shadowOf(adapter).setEnabled(true);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        idle();
        System.out.println("location off, then on");
        // No intent is sent for location. idle() runs the main looper for 500 ms so that anything
        // the change triggers gets printed.
        shadowOf(location).setLocationEnabled(false);
        idle();
        shadowOf(location).setLocationEnabled(true);
        idle();
        System.out.println("location permission revoked, activity paused and resumed");
        // The permission is revoked first, so the activity lacks it again when it resumes; the
        // grant after resume answers the request made then.
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION");
        activity.pause();
        idle();
        activity.resume();
        idle();
        grantRequestedPermissions();
        call("5", false); // off: no more state events
        System.out.println("adapter off");
        // Sent after unsubscribing, to show that no state event follows.
        shadowOf(adapter).setEnabled(false);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        idle();
        call("5", "on"); // not a Boolean
    }

    void scanJobs() throws Exception {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        System.out.println("adapter on, product names BBS-1");
        shadowOf(adapter).setEnabled(true);
        // Narrows the product names to BBS-1 before the jobs start, so the advertisement named
        // Other is the one that does not match.
        call("0", Arrays.asList("BBS-1"));
        // START_SCAN_JOB: job-1 for every device, an event when the RSSI level changes;
        // job-2 for one serial, an event when the RSSI value changes. Results come as events (type 0)
        call("3", startScanJobArgs("job-1", false));
        call("3", startScanJobArgs("job-2", true, "EE:FF:CC:DD:AA:BB"));
        // Uses the first registered callback to inject results directly in place of the radio. If
        // none registered within awaitScanner's 100 rounds, next() throws NoSuchElementException.
        ScanCallback radio = awaitScanner(adapter, true).iterator().next();
        System.out.println("radio: BBS-1 with serial EE:FF:CC:DD:AA:BB and 33:33:22:22:11:11, a device of another name, one with two service UUIDs");
        // Four addresses are four separate devices. The trailing values are 16-bit service UUIDs
        // written into each advertisement, and the last device carries only two of them.
        radio.onScanResult(1, advertisement("00:00:00:00:00:01", "BBS-1", -60, 0xaabb, 0xccdd, 0xeeff));
        radio.onScanResult(1, advertisement("00:00:00:00:00:02", "BBS-1", -60, 0x1111, 0x2222, 0x3333));
        radio.onScanResult(1, advertisement("00:00:00:00:00:03", "Other", -60, 0x4444, 0x5555, 0x6666));
        radio.onScanResult(1, advertisement("00:00:00:00:00:04", "BBS-1", -60, 0x7777, 0x8888));
        // Results are handled on Dispatchers.Default, so real time must pass before their events
        // reach the main looper and get printed.
        settle(500);
        System.out.println("radio: EE:FF:CC:DD:AA:BB at -65 dBm (same level), then -80 dBm (MID)");
        // Both results come from the first device. job-1 reports level changes and job-2 value
        // changes, so -65 is a new value within the same level, and -80 is a change of level.
        radio.onScanResult(1, advertisement("00:00:00:00:00:01", "BBS-1", -65, 0xaabb, 0xccdd, 0xeeff));
        radio.onScanResult(1, advertisement("00:00:00:00:00:01", "BBS-1", -80, 0xaabb, 0xccdd, 0xeeff));
        settle(500);
        System.out.println("radio quiet for 4 s: stale devices come again as NONE");
        // settle keeps idling the main looper throughout, so events emitted during the quiet
        // period print as they occur.
        settle(4000);
        call("4", "job-1"); // STOP_SCAN_JOB
        call("4", "job-2");
        // awaitScanner with false waits for the callback set to empty; true is printed if a
        // scanner is still registered after both jobs stopped.
        System.out.println("scanner running: " + !awaitScanner(adapter, false).isEmpty());
        // The kept callback is invoked after both stops, to show whether a late result still
        // produces any event.
        radio.onScanResult(1, advertisement("00:00:00:00:00:01", "BBS-1", -60, 0xaabb, 0xccdd, 0xeeff));
        settle(500);
        call("3", "job-3"); // not StartScanJobArgs bytes
        call("4", 7); // not a job id
    }

    /** GATT calls to EE:FF:CC:DD:AA:BB, which the scan above found at 00:00:00:00:00:01; the device plays along. */
    void gatt() throws Exception {
        String serial = "EE:FF:CC:DD:AA:BB";
        UUID svc = uuid("aaaa");
        UUID chr = uuid("bbbb");
        UUID dsc = uuid("cccc");
        // The same remote device the scan reported, so its shadow holds the GATT connection the
        // plugin opens.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:00:00:00:00:01");
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        gattCall("6", serial); // GATT_CONNECT_DEVICE: 0, then CONNECTING (event 2)
        gattCall("6", serial); // again: -1
        // The connection is opened off the main thread. This waits, with no upper bound, until a
        // BluetoothGatt exists for the device.
        while (shadowOf(device).getBluetoothGatts().isEmpty()) {
            settle(20);
        }
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // Built by hand and registered with addDiscoverableService, so the plugin's discovery sees
        // exactly this service tree.
        BluetoothGattService service = new BluetoothGattService(svc, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(chr, BluetoothGattCharacteristic.PROPERTY_READ
                | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // Through uuid(), 2902 expands to the standard Client Characteristic Configuration
        // descriptor, through which notifications are switched on.
        characteristic.addDescriptor(new BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_READ));
        BluetoothGattDescriptor descriptor = new BluetoothGattDescriptor(dsc, BluetoothGattDescriptor.PERMISSION_READ);
        characteristic.addDescriptor(descriptor);
        service.addCharacteristic(characteristic);
        service.addCharacteristic(new BluetoothGattCharacteristic(uuid("dddd"), BluetoothGattCharacteristic.PROPERTY_READ, 0));
        shadowOf(gatt).addDiscoverableService(service);
        System.out.println("device: link up, offers service aaaa with characteristics bbbb (descriptors 2902, cccc) and dddd");
        // Fires the connected state change on the GATT callback; the discovery calls below need
        // the link up.
        shadowOf(gatt).notifyConnection(device.getAddress());
        settle(100);
        gattCall("8", pb(1, serial, 2, true)); // GATT_DISCOVERY of everything, negotiating the MTU
        gattCall("8", pb(1, serial, 3, pb(1, svc.toString(), 2, true, 3, chr.toString(), 4, false))); // only bbbb, no descriptors
        // The characteristic address message has field 1 serial, field 2 characteristic UUID and
        // field 3 service UUID. It is nested whole as field 1 of the write and notify arguments.
        byte[] address = pb(1, serial, 2, chr.toString(), 3, svc.toString());
        // Set before the read, so the read reply carries [1, 2, 3].
        characteristic.setValue(new byte[] {1, 2, 3});
        gattCall("10", address); // GATT_READ_CHARACTERISTIC
        gattCall("11", pb(1, address, 2, new byte[] {7}, 3, true)); // GATT_WRITE_CHARACTERISTIC with response
        gattCall("11", pb(1, address, 2, new byte[] {8}, 3, false)); // and without
        // The shadow only allows notification to be enabled on characteristics allowed here.
        shadowOf(gatt).allowCharacteristicNotification(characteristic);
        gattCall("12", pb(1, address, 2, true)); // GATT_CHARACTERISTIC_SET_NOTIFY on
        System.out.println("device: notifies bbbb = [4, 2]");
        characteristic.setValue(new byte[] {4, 2});
        // Calls the plugin's registered callback directly, as an incoming notification would; show
        // prints the result as event 3.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic);
        settle(100);
        // The descriptor address shifts the characteristic's fields up by one, with the descriptor
        // UUID as field 2.
        byte[] descriptorAddress = pb(1, serial, 2, dsc.toString(), 3, chr.toString(), 4, svc.toString());
        descriptor.setValue(new byte[] {9});
        gattCall("13", descriptorAddress); // GATT_READ_DESCRIPTOR
        gattCall("14", pb(1, descriptorAddress, 2, new byte[] {5})); // GATT_WRITE_DESCRIPTOR
        // setRssi and setRequestConnectionPriorityResult fix what the shadow answers: the RSSI
        // read reports -55 and the priority request succeeds.
        shadowOf(gatt).setRssi(-55);
        gattCall("15", serial); // GATT_READ_RSSI
        shadowOf(gatt).setRequestConnectionPriorityResult(true);
        gattCall("9", pb(1, serial, 2, BluetoothGatt.CONNECTION_PRIORITY_HIGH)); // GATT_ANDROID_CHANGE_CONNECTION_PRIORITY
        gattCall("7", serial); // GATT_DISCONNECT_DEVICE: DISCONNECTED (event 2)
        gattCall("10", address); // no connection: -5
        gattCall("6", serial); // connect again; the engine's detach closes it
    }

    /**
     * Gives each GATT call 100 ms of real time, because the plugin answers from background work
     * rather than within call's idle.
     */
    void gattCall(String method, Object arguments) throws InterruptedException {
        call(method, arguments);
        settle(100);
    }

    /**
     * Places the 16-bit value into the Bluetooth base UUID, e.g. "2902" becomes
     * 00002902-0000-1000-8000-00805f9b34fb.
     */
    public static UUID uuid(String shortUuid) {
        return UUID.fromString("0000" + shortUuid + "-0000-1000-8000-00805f9b34fb");
    }

    /** A protobuf message from (field number, value) pairs; a nested message is passed as its bytes. */
    public static byte[] pb(Object... fields) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Reads pairs two at a time. An odd count throws ArrayIndexOutOfBoundsException, and a
        // value that is not a String, byte[] or Boolean must be an Integer or the cast fails.
        for (int i = 0; i < fields.length; i += 2) {
            int field = (Integer) fields[i];
            Object value = fields[i + 1];
            if (value instanceof String) {
                out.writeString(field, (String) value);
            } else if (value instanceof byte[]) {
                // A byte[] is written length-delimited, which is the same wire form as a nested
                // message, so a pb(...) result can be embedded as a field.
                out.writeByteArray(field, (byte[]) value);
            } else if (value instanceof Boolean) {
                out.writeBool(field, (Boolean) value);
            } else {
                out.writeInt32(field, (Integer) value);
            }
        }
        // CodedOutputStream buffers its writes; without flush the returned array could be short or
        // empty.
        out.flush();
        return bytes.toByteArray();
    }

    public static byte[] startScanJobArgs(String jobId, boolean rssiUpdateOnValueChange, String... serials) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, jobId);
        out.writeBool(2, rssiUpdateOnValueChange);
        // Field 3 is written once per serial, so no serials means the field is absent and the job
        // applies to every device.
        for (String serial : serials) {
            out.writeString(3, serial);
        }
        out.flush();
        return bytes.toByteArray();
    }

    /** An advertisement with a local name and 16-bit service UUIDs, as the radio reports it. */
    public static ScanResult advertisement(String address, String name, int rssi, int... uuids) {
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        // Each advertising structure starts with a length that counts its type byte: two UUIDs
        // give 1 + 4 = 5.
        record.write(1 + 2 * uuids.length);
        record.write(0x03);
        for (int uuid : uuids) {
            // Low byte first: 0xaabb is written as 0xbb then 0xaa, and write keeps only the low 8
            // bits of uuid >> 8.
            record.write(uuid & 0xff);
            record.write(uuid >> 8);
        }
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        // The length is 1 plus the UTF-8 byte count, so BBS-1 gives 6.
        record.write(1 + n.length);
        record.write(0x09);
        record.write(n, 0, n.length);
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address),
                ScanRecord.parseFromBytes(record.toByteArray()), rssi, SystemClock.elapsedRealtimeNanos());
    }

    /** The scanner runs on Dispatchers.Default: wait until it has registered with the radio, or stopped. */
    public static java.util.Set<ScanCallback> awaitScanner(BluetoothAdapter adapter, boolean running) throws InterruptedException {
        // Loops while the emptiness of the callback set still contradicts running, for at most 100
        // rounds of settle(20). The set is returned whether or not the wait succeeded.
        for (int i = 0; i < 100 && shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty() == running; i++) {
            settle(20);
        }
        return shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks();
    }

    /** Lets real time pass (scan results are handled on Dispatchers.Default) while the main looper runs. */
    public static void settle(long millis) throws InterruptedException {
        // The deadline is checked before each step, so settle(0) does nothing, and any positive
        // value sleeps in whole 20 ms steps, each followed by a looper run.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The user allows what the activity asked for last; the system hands the result to the activity. */
    void grantRequestedPermissions() {
        // Only the latest request is answered; an earlier unanswered request stays unanswered.
        ShadowActivity.PermissionsRequest request = shadowOf(activity.get()).getLastRequestedPermission();
        System.out.println("activity asked for " + Arrays.toString(request.requestedPermissions) + " (" + request.requestCode + "): granted");
        // Granting in the shadow application makes later permission checks pass, separately from
        // the result delivered to the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // new int[n] is all zeros, which is PackageManager.PERMISSION_GRANTED for each requested
        // name.
        Intent result = new Intent("android.content.pm.action.REQUEST_PERMISSIONS")
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[request.requestedPermissions.length]);
        // The who string sends the result to the activity's permission-result callback rather than
        // onActivityResult.
        shadowOf(activity.get()).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, result);
        idle();
    }

    void unknownCalls() {
        call("1", null); // CLIENT_SDK_DESTROY: no handler
        call("99", null); // not a request number
        call("scan", null); // not a number
    }

    void detach() throws InterruptedException {
        System.out.println("detach activity and engine");
        // The activity detaches before the engine, the reverse of attach.
        host.plugin.onDetachedFromActivity();
        host.plugin.onDetachedFromEngine(host.binding);
        // Gives the connection reopened at the end of gatt, and any background work, time to
        // finish before the final call.
        settle(500);
        call("2", null); // nothing handles the channel any more
    }

    void call(String method, Object arguments) {
        // Prints the request, posts it, and lets idle() run the main looper for 500 ms. A reply
        // that comes later prints whenever the looper next runs.
        System.out.println("call " + method + " " + show("", arguments));
        host.post(method, arguments, new MethodResult() {
            @Override
            public void success(Object result) {
                // Labelled with "reply" and the method number, so show can choose the decoder.
                System.out.println("  reply " + method + ": " + show("reply " + method, result));
            }

            @Override
            public void error(String code, String message, Object details) {
                System.out.println("  error " + method + ": [" + code + "] " + message);
            }

            @Override
            public void notImplemented() {
                System.out.println("  not implemented " + method);
            }
        });
        idle();
    }

    /** Replies and events as text: bytes decoded where the reply or event type says what they hold. */
    static String show(String what, Object value) {
        // Non-byte values such as Booleans, lists and null are printed as they are.
        if (!(value instanceof byte[])) {
            return String.valueOf(value);
        }
        byte[] bytes = (byte[]) value;
        try {
            // Labels are compared as whole strings, so only these exact method numbers are
            // decoded; other byte payloads fall through to the later checks.
            if ("reply 2".equals(what)) {
                CommonPB$HostPlatformVersionPB version = CommonPB$HostPlatformVersionPB.parseFrom(bytes);
                return "HostPlatformVersionPB{" + version.getVersionString() + ", " + version.getAndroidVersionCode() + "}";
            }
            if ("reply 8".equals(what)) {
                GattPB$DiscoveryResponse response = GattPB$DiscoveryResponse.parseFrom(bytes);
                StringBuilder text = new StringBuilder("DiscoveryResponse{status " + response.getStatus() + ", mtu " + response.getMtuWrite());
                for (GattPB$DiscoveredService service : response.getServicesList()) {
                    text.append(", service ").append(service.getUuid());
                    for (GattPB$DiscoveredCharacteristic c : service.getCharacteristicsList()) {
                        text.append(", characteristic ").append(c.getUuid()).append(" descriptors ").append(c.getDescriptorUuidsList())
                                .append(c.getReadSupported() ? " read" : "").append(c.getWriteSupported() ? " write" : "")
                                .append(c.getWriteNoResponseSupported() ? " writeNoResponse" : "").append(c.getNotifySupported() ? " notify" : "");
                    }
                }
                return text + "}";
            }
            if ("reply 10".equals(what) || "reply 13".equals(what)) {
                GattPB$AttributeReadResponse response = GattPB$AttributeReadResponse.parseFrom(bytes);
                return "AttributeReadResponse{status " + response.getStatus() + ", " + Arrays.toString(response.getValue().toByteArray()) + "}";
            }
            if ("reply 15".equals(what)) {
                GattPB$ReadRssiResponse response = GattPB$ReadRssiResponse.parseFrom(bytes);
                return "ReadRssiResponse{status " + response.getStatus() + ", " + response.getValue() + "}";
            }
            if ("event 2".equals(what)) {
                GattPB$ConnectionChangeEvent event = GattPB$ConnectionChangeEvent.parseFrom(bytes);
                return "ConnectionChangeEvent{" + event.getDeviceSerial() + ", " + event.getState() + ", " + event.getStatus() + "}";
            }
            if ("event 3".equals(what)) {
                GattPB$CharacteristicChangeNotificationEvent event = GattPB$CharacteristicChangeNotificationEvent.parseFrom(bytes);
                return "CharacteristicChangeNotificationEvent{" + event.getCharacteristic().getDeviceSerial() + ", "
                        + event.getCharacteristic().getUuid() + ", " + Arrays.toString(event.getValue().toByteArray()) + "}";
            }
        } catch (Exception e) {
            // A parse failure in any decoder above prints the exception instead of failing the
            // run.
            return e.toString();
        }
        // Events 1 and 0 are parsed outside the first block, each with its own catch.
        if ("event 1".equals(what)) {
            try {
                return "BluetoothStateEventPB{" + CommonPB$BluetoothStateEventPB.parseFrom(bytes).getValue() + "}";
            } catch (Exception e) {
                return e.toString();
            }
        }
        if ("event 0".equals(what)) {
            try {
                CommonPB$ScanJobEventPB event = CommonPB$ScanJobEventPB.parseFrom(bytes);
                return "ScanJobEventPB{" + event.getScanJobId() + ", " + event.getDeviceName() + ", " + event.getDeviceSerial()
                        + ", " + event.getDeviceId() + ", " + event.getRssiLevel() + ", " + event.getRssiValue() + "}";
            } catch (Exception e) {
                return e.toString();
            }
        }
        if ("event 4".equals(what)) {
            // Event 4 carries trace lines as plain UTF-8 bytes.
            return new String(bytes, StandardCharsets.UTF_8);
        }
        // Any other byte payload is summed up by its length only.
        return bytes.length + " bytes";
    }
}

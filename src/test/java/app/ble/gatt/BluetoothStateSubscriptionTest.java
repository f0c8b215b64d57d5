package app.ble.gatt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import app.bluetooth.proto.BluetoothStateProto;
import ble.plugin.FlutterBlePlugin;
import channel.MethodCall;
import channel.reply.MethodResult;
import channels.Messenger;
import de.cybetia.ble_core_plugin.protobuf.generated.CommonPB$BluetoothStateEventPB;
import engine.EngineBinding;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import registry.SdkRegistry;

/** BLUETOOTH_STATE_SUBSCRIPTION (5) through the plugin: Bluetooth state events (1) out, permissions asked of the activity. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothStateSubscriptionTest {
    static final String CHANNEL = "de.cybetia.plugin.flutter_bbs_ble.api_channel.hG5jT8bZ3Fb4y6";
    static final String[] ALL = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION"};

    final List<BluetoothStateProto> states = new ArrayList<>();
    final Messenger messenger = new Messenger() {
        @Override
        public void send(String channel, MethodCall call) {
            try {
                if ("1".equals(call.method)) {
                    states.add(CommonPB$BluetoothStateEventPB.parseFrom((byte[]) call.arguments).getValue());
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    };
    final FlutterBlePlugin plugin = new FlutterBlePlugin();
    final Application app = RuntimeEnvironment.getApplication();
    BluetoothAdapter adapter;

    @Before
    public void attach() {
        SdkRegistry.current = null;
        shadowOf(app).grantPermissions(ALL);
        plugin.onAttachedToEngine(new EngineBinding(app, messenger));
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    Object call(Object arguments) {
        Object[] reply = {"no reply"};
        messenger.deliver(CHANNEL, new MethodCall("5", arguments), new MethodResult() {
            @Override
            public void success(Object result) {
                reply[0] = result;
            }

            @Override
            public void error(String code, String message, Object details) {
                reply[0] = "error:" + message;
            }

            @Override
            public void notImplemented() {
                reply[0] = "notImplemented";
            }
        });
        idle();
        return reply[0];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    BluetoothStateProto last() {
        return states.get(states.size() - 1);
    }

    void adapterEnabled(boolean enabled) {
        shadowOf(adapter).setEnabled(enabled);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        idle();
    }

    void locationEnabled(boolean enabled) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(enabled);
        idle();
    }

    @Test
    public void subscriberGetsTheStateAtOnceAndEachChange() {
        assertNull(call(true));
        assertEquals(BluetoothStateProto.READY, last());
        adapterEnabled(false);
        assertEquals(BluetoothStateProto.BLUETOOTH_DISABLED, last());
        adapterEnabled(true);
        assertEquals(BluetoothStateProto.READY, last());
        locationEnabled(false);
        assertEquals(BluetoothStateProto.LOCATION_SERVICE_DISABLED, last());
    }

    @Test
    public void noEventAfterUnsubscribe() {
        call(true);
        assertNull(call(false));
        int seen = states.size();
        adapterEnabled(false);
        locationEnabled(false);
        assertEquals(seen, states.size());
    }

    @Test
    public void resumedActivityIsAskedForMissingPermissionsAndGrantsUpdateTheState() {
        shadowOf(app).denyPermissions(ALL);
        ActivityController<P5.d_2> activity = Robolectric.buildActivity(P5.d_2.class).setup();
        plugin.onAttachedToActivity(new Q5.d_2(activity.get()));
        call(true);
        assertEquals(BluetoothStateProto.PERMISSIONS_MISSING, last());
        grantLastRequest(activity.get());
        grantLastRequest(activity.get());
        assertEquals(BluetoothStateProto.READY, last());

        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION");
        activity.pause();
        idle();
        activity.resume();
        idle();
        assertEquals(BluetoothStateProto.PERMISSIONS_MISSING, last());
        ShadowActivity.PermissionsRequest request = grantLastRequest(activity.get());
        assertEquals(2210, request.requestCode);
        assertEquals(BluetoothStateProto.READY, last());
    }

    /** The user grants what the activity asked for last; the system hands the result to the activity. */
    ShadowActivity.PermissionsRequest grantLastRequest(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        Intent result = new Intent("android.content.pm.action.REQUEST_PERMISSIONS")
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[request.requestedPermissions.length]);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, result);
        idle();
        return request;
    }

    @Test
    public void noAdapterIsReportedAsNotSupported() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        call(true);
        assertEquals(Arrays.asList(BluetoothStateProto.BLUETOOTH_NOT_SUPPORTED), states);
    }

    @Test
    public void nonBooleanArgumentGetsTheErrorReply() {
        assertEquals("error:[ClientCallRegistry/BLUETOOTH_STATE_SUBSCRIPTION] Could not convert call data to 'enable' boolean!", call("on"));
        assertEquals(0, states.size());
    }
}

/*
 * Runs the plugin's Bluetooth-state subscription through PluginHost under Robolectric. Setup
 * grants the three permissions and switches the adapter on. It also has the host decode each
 * outgoing state event into a list, which the tests read through last(). The adapterEnabled and
 * locationEnabled helpers change a shadow setting and idle the looper so the plugin's reaction
 * lands in the list before the next assertion. The permission test attaches a real activity and
 * replays each grant the way the system returns a permission result, then pauses and resumes the
 * activity to make the plugin check again.
 */
package app.ble.gatt;

import static example.PluginHost.idle;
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
import app.bluetooth.proto.BluetoothStateProto;
import de.cybetia.ble_core_plugin.protobuf.generated.CommonPB$BluetoothStateEventPB;
import example.PluginHost;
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

/** BLUETOOTH_STATE_SUBSCRIPTION (5) through the plugin: Bluetooth state events (1) out, permissions asked of the activity. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothStateSubscriptionTest {
    /**
     * Setup grants all three, so the baseline state is READY; the permission test denies them and
     * later takes away only the location one.
     */
    static final String[] ALL = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Holds every decoded state in arrival order; last() reads its tail, so it throws
     * IndexOutOfBoundsException if no event has come yet.
     */
    final List<BluetoothStateProto> states = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();
    PluginHost host;
    BluetoothAdapter adapter;

    @Before
    public void attach() {
        shadowOf(app).grantPermissions(ALL);
        // Sees every call the plugin sends to Dart; only method "1" is decoded, so other outgoing
        // calls never reach the list.
        host = new PluginHost(call -> {
            if ("1".equals(call.method)) {
                states.add(CommonPB$BluetoothStateEventPB.parseFrom((byte[]) call.arguments).getValue());
            }
        });
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // With permissions granted and the adapter on, the first state a subscriber gets is READY.
        shadowOf(adapter).setEnabled(true);
    }

    BluetoothStateProto last() {
        return states.get(states.size() - 1);
    }

    void adapterEnabled(boolean enabled) {
        shadowOf(adapter).setEnabled(enabled);
        // Changing the shadow alone notifies nobody, so the test sends the broadcast itself; the
        // intent carries no state extra, so what follows depends on the current adapter state.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        // Delivers the broadcast and any work it posts to the main looper before the caller
        // asserts.
        idle();
    }

    void locationEnabled(boolean enabled) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(enabled);
        idle();
    }

    @Test
    public void subscriberGetsTheStateAtOnceAndEachChange() {
        // Subscribing replies null and emits the current state straight away, so last() already
        // holds READY without any change having happened.
        assertNull(host.call("5", true));
        assertEquals(BluetoothStateProto.READY, last());
        adapterEnabled(false);
        assertEquals(BluetoothStateProto.BLUETOOTH_DISABLED, last());
        adapterEnabled(true);
        assertEquals(BluetoothStateProto.READY, last());
        // The adapter is back on at this point, so location off on its own is what gives
        // LOCATION_SERVICE_DISABLED.
        locationEnabled(false);
        assertEquals(BluetoothStateProto.LOCATION_SERVICE_DISABLED, last());
    }

    @Test
    public void noEventAfterUnsubscribe() {
        host.call("5", true);
        assertNull(host.call("5", false));
        // Counted after unsubscribing, so only events caused by the two changes below could make
        // the count differ.
        int seen = states.size();
        adapterEnabled(false);
        locationEnabled(false);
        assertEquals(seen, states.size());
    }

    @Test
    public void resumedActivityIsAskedForMissingPermissionsAndGrantsUpdateTheState() {
        // Overrides the grants from setup, so the subscription starts without any of the three
        // permissions.
        shadowOf(app).denyPermissions(ALL);
        ActivityController<P5.d_2> activity = Robolectric.buildActivity(P5.d_2.class).setup();
        // Gives the plugin the resumed activity, which it then uses to request the missing
        // permissions.
        host.plugin.onAttachedToActivity(new Q5.d_2(activity.get()));
        host.call("5", true);
        assertEquals(BluetoothStateProto.PERMISSIONS_MISSING, last());
        // Two requests have to be granted in turn before the state reaches READY.
        grantLastRequest(activity.get());
        grantLastRequest(activity.get());
        assertEquals(BluetoothStateProto.READY, last());

        // Taking back one permission while attached, then pausing and resuming, makes the plugin
        // check again on resume and ask once more.
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION");
        activity.pause();
        idle();
        activity.resume();
        idle();
        assertEquals(BluetoothStateProto.PERMISSIONS_MISSING, last());
        ShadowActivity.PermissionsRequest request = grantLastRequest(activity.get());
        // The new request must carry the plugin's request code 2210.
        assertEquals(2210, request.requestCode);
        assertEquals(BluetoothStateProto.READY, last());
    }

    /** The user grants what the activity asked for last; the system hands the result to the activity. */
    ShadowActivity.PermissionsRequest grantLastRequest(Activity activity) {
        // The grant goes into the application shadow first, so permission checks made while
        // handling the result already see it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // new int[n] is all zeros, which equals PackageManager.PERMISSION_GRANTED for every
        // requested name.
        Intent result = new Intent("android.content.pm.action.REQUEST_PERMISSIONS")
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[request.requestedPermissions.length]);
        // This who-prefix is the one Activity uses to route a result to
        // onRequestPermissionsResult. Idling afterwards lets the plugin's state update arrive.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, result);
        idle();
        return request;
    }

    @Test
    public void noAdapterIsReportedAsNotSupported() {
        // With no adapter reported, the subscription cannot watch adapter state at all.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        host.call("5", true);
        // Comparing the whole list proves exactly one event was sent, BLUETOOTH_NOT_SUPPORTED.
        assertEquals(Arrays.asList(BluetoothStateProto.BLUETOOTH_NOT_SUPPORTED), states);
    }

    @Test
    public void nonBooleanArgumentGetsTheErrorReply() {
        // A String where a Boolean is expected gets this error text as the reply, and no event is
        // emitted.
        assertEquals("error:[ClientCallRegistry/BLUETOOTH_STATE_SUBSCRIPTION] Could not convert call data to 'enable' boolean!", host.call("5", "on"));
        assertEquals(0, states.size());
    }
}

/*
 * Checks the rule functions that combine Bluetooth-related flows, and the permission requester's
 * queue of request codes, under Robolectric. The combine transforms are called straight through
 * invoke with a null continuation, so each returns its value at once. Instances that differ only
 * in the last constructor argument apply different rules. The requester test seeds two pending
 * codes and lets the activity shadow record what was asked. It then feeds answers back through b
 * and reads the two MutableStateFlows the requester writes.
 */
package app.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import app.ble.BluetoothState;
import app.ble.LifecycleState;
import app.ble.gatt.ScanAvailability;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import platform.BluetoothPlatform;

/** The rules under the Bluetooth state: the combine transforms and the permission request codes. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothStateRulesTest {
    /**
     * These permission sets are queued under codes 2110 and 2210, and the later asserts compare
     * recorded requests against these exact arrays.
     */
    private static final String[] BLUETOOTH = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
    private static final String[] LOCATION = {"android.permission.ACCESS_FINE_LOCATION"};

    @Test
    public void scanAvailabilityMapsPermissionAndLocation() {
        // Kind 0 takes (permission granted, location on). Both true gives POWERED_ON, a disabled
        // location service gives LOCATION_SERVICE_DISABLED, and a false first argument gives
        // PERMISSIONS_MISSING.
        ScanAvailability state = new ScanAvailability(3, null, 0);
        assertEquals(BluetoothState.POWERED_ON, state.invoke(true, true, null));
        assertEquals(BluetoothState.LOCATION_SERVICE_DISABLED, state.invoke(true, false, null));
        assertEquals(BluetoothState.PERMISSIONS_MISSING, state.invoke(false, true, null));
        // Kind 1 of the same class yields a plain boolean here: (true, true) gives true and (true,
        // false) gives false.
        ScanAvailability both = new ScanAvailability(3, null, 1);
        assertEquals(true, both.invoke(true, true, null));
        assertEquals(false, both.invoke(true, false, null));
    }

    @Test
    public void appStateKinds() {
        // In these three cases, kind 0 is true only for RESUMED together with a true flag.
        AppStateSuspendFunction check = new AppStateSuspendFunction(3, null, 0);
        assertEquals(true, check.invoke(LifecycleState.RESUMED, true, null));
        assertEquals(false, check.invoke(LifecycleState.PAUSED, true, null));
        assertEquals(false, check.invoke(LifecycleState.RESUMED, false, null));
        // Kind 1 passes the list through when the flag is true and yields null when it is false.
        AppStateSuspendFunction names = new AppStateSuspendFunction(3, null, 1);
        List<String> list = List.of("P1");
        assertEquals(list, names.invoke(true, list, null));
        assertNull(names.invoke(false, list, null));
        // Kind 2 keeps the adapter state when the flag is true, and turns POWERED_ON into
        // POWERED_OFF when it is false.
        AppStateSuspendFunction adapter = new AppStateSuspendFunction(3, null, 2);
        assertEquals(BluetoothState.LOCATION_SERVICE_DISABLED, adapter.invoke(BluetoothState.LOCATION_SERVICE_DISABLED, true, null));
        assertEquals(BluetoothState.POWERED_OFF, adapter.invoke(BluetoothState.POWERED_ON, false, null));
    }

    @Test
    public void requesterAsksOneCodeAtATimeAndReadsGrantsFromThePlatform() {
        Application app = RuntimeEnvironment.getApplication();
        P5.d_2 activity = Robolectric.buildActivity(P5.d_2.class).setup().get();
        // Both flows start false, so the asserts can tell which one the requester set after each
        // answer.
        MutableStateFlow bluetooth = StateFlowKt.MutableStateFlow(false);
        MutableStateFlow location = StateFlowKt.MutableStateFlow(false);
        PermissionRequester requester = new PermissionRequester(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                new BluetoothPlatform(35, app, "15"), bluetooth, location,
                StateFlowKt.MutableStateFlow(LifecycleState.PAUSED), activity);
        requester.pendingRequests.put(2110, BLUETOOTH);
        requester.pendingRequests.put(2210, LOCATION);
        // Only one of the two codes reaches the activity first. Which one is not fixed by the
        // test, so the other code is derived from the recorded request instead of being assumed.
        requester.requestPendingPermissions();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        int other = first.requestCode == 2110 ? 2210 : 2110;

        // Both sets are granted before the first answer, yet only the flow for the answered code
        // turns true. The state is read from the platform for that code alone.
        shadowOf(app).grantPermissions(BLUETOOTH);
        shadowOf(app).grantPermissions(LOCATION);
        // The results array plays no part in the outcome. The later call with an empty array still
        // sets its flow.
        assertTrue(requester.b(first.requestCode, first.requestedPermissions, new int[first.requestedPermissions.length]));
        assertEquals(true, (first.requestCode == 2110 ? bluetooth : location).getValue());
        assertEquals(false, (first.requestCode == 2110 ? location : bluetooth).getValue());
        // Answering the first code makes the requester send the queued one, so the last recorded
        // request now carries the other code and its own permission array.
        ShadowActivity.PermissionsRequest second = shadowOf(activity).getLastRequestedPermission();
        assertEquals(other, second.requestCode);
        assertArrayEquals(other == 2110 ? BLUETOOTH : LOCATION, second.requestedPermissions);

        // A code that was already answered and an unknown code both return false and change
        // neither flow.
        assertFalse(requester.b(first.requestCode, first.requestedPermissions, new int[0]));
        assertFalse(requester.b(1234, LOCATION, new int[0]));
        // The second pending code is accepted even with an empty results array, after which both
        // flows are true.
        assertTrue(requester.b(other, second.requestedPermissions, new int[0]));
        assertEquals(true, bluetooth.getValue());
        assertEquals(true, location.getValue());
    }
}

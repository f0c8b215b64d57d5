/*
 * Checks Bluetooth and location runtime permissions whenever the screen is RESUMED and something
 * observes the grant flows. Missing permissions are requested from the activity one request code
 * at a time. The constructor wires the trigger: subscription counts reduce to "has observers",
 * which combines with the lifecycle state into a should-check boolean that
 * PermissionCheckSuspendFunction collects in the given scope. That collector fills
 * pendingRequests; b handles each result by refreshing the matching grant flow, clearing the
 * in-flight flag and sending the next queued code.
 */
package app.permissions;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import Z5.u_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import platform.BluetoothPlatform;

public final class PermissionRequester implements u_2 {
    public final CoroutineScope scope;
    public final BluetoothPlatform permissionChecker;
    public final MutableStateFlow bluetoothPermissionsGranted;
    public final MutableStateFlow locationPermissionsGranted;
    public final P5.d_2 activity;

    /**
     * Maps a request code to its permission array. An entry stays until b receives that code's
     * result.
     */
    public final HashMap pendingRequests;
    /**
     * True from the moment a request is sent until its result reaches b; it stops
     * requestPendingPermissions from sending a second request meanwhile.
     */
    public final AtomicBoolean requestInFlight;

    public PermissionRequester(
            CoroutineScope coroutineScope,
            BluetoothPlatform bluetoothPlatform,
            MutableStateFlow bluetoothPermissionsGrantedMutableStateFlow,
            MutableStateFlow locationPermissionsGrantedMutableStateFlow,
            StateFlow lifecycleStateFlow,
            P5.d_2 activity) {
        Intrinsics.checkNotNullParameter(bluetoothPermissionsGrantedMutableStateFlow, "bluetoothPermissionsGrantedMutableStateFlow");
        Intrinsics.checkNotNullParameter(locationPermissionsGrantedMutableStateFlow, "locationPermissionsGrantedMutableStateFlow");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.scope = coroutineScope;
        this.permissionChecker = bluetoothPlatform;
        this.bluetoothPermissionsGranted = bluetoothPermissionsGrantedMutableStateFlow;
        this.locationPermissionsGranted = locationPermissionsGrantedMutableStateFlow;
        this.activity = activity;
        this.pendingRequests = new HashMap();
        this.requestInFlight = new AtomicBoolean(false);
        // Com a tela em RESUMED e alguém observando as permissões, verifica-as de novo.
        Flow hasSubscribers = FlowKt.distinctUntilChanged(FlowKt.combine(
                locationPermissionsGrantedMutableStateFlow.getSubscriptionCount(),
                bluetoothPermissionsGrantedMutableStateFlow.getSubscriptionCount(),
                new PositiveCountSuspendFunction(3, null)));
        // distinctUntilChanged on both stages runs the check only when the combined boolean flips.
        // Example: going from PAUSED to RESUMED with observers present emits true once.
        Flow shouldCheck = FlowKt.distinctUntilChanged(FlowKt.combine(
                lifecycleStateFlow,
                hasSubscribers,
                new AppStateSuspendFunction(3, null, 0)));
        // Collection lasts until the scope is cancelled, which happens in releaseResources on the
        // observer.
        FlowKt.launchIn(
                FlowKt.onEach(shouldCheck, new PermissionCheckSuspendFunction(this, null)),
                coroutineScope);
    }

    public final void requestPendingPermissions() {
        // Returns quietly when the queue is empty or a request is outstanding; b calls back in
        // after each result.
        if (requestInFlight.get() || pendingRequests.isEmpty()) {
            return;
        }
        requestInFlight.set(true);
        // HashMap iteration order, not insertion order, decides which queued code is sent first.
        Object next = pendingRequests.entrySet().iterator().next();
        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
        Map.Entry entry = (Map.Entry) next;
        activity.requestPermissions(
                (String[]) entry.getValue(),
                ((Number) entry.getKey()).intValue());
    }

    @Override
    public final boolean b(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // A code not in pendingRequests returns false and changes nothing.
        if (pendingRequests.remove(Integer.valueOf(requestCode)) == null) {
            return false;
        }
        Boolean granted;
        BluetoothPlatform bluetoothPlatform = permissionChecker;
        // grantResults is not read; each branch re-reads the platform checker, so the flow shows
        // the actual grant even if only some permissions were allowed.
        if (requestCode != 2110) {
            MutableStateFlow stateFlow;
            if (requestCode != 2210) {
                if (requestCode == 2211) {
                    granted = Boolean.valueOf(bluetoothPlatform.hasLocationPermission());
                    stateFlow = locationPermissionsGranted;
                    stateFlow.getClass();
                    stateFlow.setValue(granted);
                }
            } else {
                granted = Boolean.valueOf(bluetoothPlatform.hasLocationPermission());
                stateFlow = locationPermissionsGranted;
                stateFlow.getClass();
                stateFlow.setValue(granted);
            }
        } else {
            granted = Boolean.valueOf(bluetoothPlatform.hasBluetoothPermissions());
            MutableStateFlow bluetoothFlow = bluetoothPermissionsGranted;
            bluetoothFlow.getClass();
            bluetoothFlow.setValue(granted);
        }
        // Clearing the flag before calling again lets the next code go out. Example: with 2110 and
        // 2210 queued, the result for whichever went first sends the other.
        requestInFlight.set(false);
        requestPendingPermissions();
        return true;
    }
}

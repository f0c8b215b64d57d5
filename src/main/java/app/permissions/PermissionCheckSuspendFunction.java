package app.permissions;

import A6.p_2;

import O6.U_2;

import java.util.HashMap;

import p6.i_2;

import platform.BluetoothPlatform;

import ble.support.g_2;

import app.bridge.y7;

/**
 * Collector of the should-check flow. Each emission runs m on a fresh copy that holds the emitted
 * boolean.
 */
public final class PermissionCheckSuspendFunction extends g_2 implements p_2 {
    public boolean enabled;

    public final PermissionRequester owner;

    public PermissionCheckSuspendFunction(PermissionRequester permissionRequester, r6.d_2 continuation) {
        super(2, continuation);
        this.owner = permissionRequester;
    }

    @Override
    public final r6.d_2 b(Object value, r6.d_2 continuation) {
        PermissionCheckSuspendFunction permissionCheckSuspendFunction = new PermissionCheckSuspendFunction(this.owner, continuation);
        permissionCheckSuspendFunction.enabled = ((Boolean) value).booleanValue();
        return permissionCheckSuspendFunction;
    }

    @Override
    public final Object j(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        PermissionCheckSuspendFunction permissionCheckSuspendFunction = (PermissionCheckSuspendFunction) b(Boolean.valueOf(((Boolean) value).booleanValue()), (r6.d_2) continuation);
        i_2 unit = i_2.a;
        permissionCheckSuspendFunction.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        s6.a_2 suspended = s6.a_2.COROUTINE_SUSPENDED;
        y7.b(result);
        // A false emission does nothing. Grants are re-read only when a check is wanted.
        if (enabled) {
            PermissionRequester permissionRequester = owner;
            BluetoothPlatform bluetoothPlatform = permissionRequester.permissionChecker;
            boolean bluetoothGranted = bluetoothPlatform.hasBluetoothPermissions();
            boolean locationGranted = bluetoothPlatform.hasLocationPermission();

            U_2 bluetoothFlow = permissionRequester.bluetoothPermissionsGranted;
            bluetoothFlow.getClass();
            // Publish the fresh results before any request, so observers see a denial even while
            // the dialog is pending.
            bluetoothFlow.i(null, Boolean.valueOf(bluetoothGranted));
            U_2 locationFlow = permissionRequester.locationPermissionsGranted;
            locationFlow.getClass();
            locationFlow.i(null, Boolean.valueOf(locationGranted));

            if (!bluetoothGranted || !locationGranted) {
                PermissionRequester requester = owner;

                HashMap pendingRequests = requester.pendingRequests;
                // containsKey stops repeated emissions from replacing an entry that is already
                // queued. Codes 2110 and 2210 are the keys that b maps back to each flow.
                if (!bluetoothGranted && !pendingRequests.containsKey(2110)) {
                    pendingRequests.put(2110, new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
                }
                if (!locationGranted && !pendingRequests.containsKey(2210)) {
                    pendingRequests.put(2210, new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                }

                // This call opens at most one dialog. It returns early while another request is in
                // flight.
                requester.requestPendingPermissions();
            }

        }
        return i_2.a;
    }
}

/*
 * Reacts to each should-check emission by reading the current Bluetooth and location grants and
 * publishing them to the requester's state flows. For each missing grant it queues a runtime
 * permission request and then fires the queue. It shares pendingRequests and the in-flight flag
 * with PermissionRequester, whose b removes each entry as its result arrives and sends the next
 * one.
 */
package app.permissions;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import platform.BluetoothPlatform;

import ble.support.IdentifiedCallback;

import kotlin.ResultKt;

/**
 * Collector of the should-check flow. Each emission runs invokeSuspend on a fresh copy that holds the emitted
 * boolean.
 */
public final class PermissionCheckSuspendFunction extends IdentifiedCallback implements Function2 {
    /**
     * Copied in by create from the emitted value; false makes invokeSuspend do nothing.
     */
    public boolean enabled;

    /**
     * Its checker is read, and its grant flows and pending-request map are written.
     */
    public final PermissionRequester owner;

    public PermissionCheckSuspendFunction(PermissionRequester permissionRequester, Continuation continuation) {
        super(2, continuation);
        this.owner = permissionRequester;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PermissionCheckSuspendFunction permissionCheckSuspendFunction = new PermissionCheckSuspendFunction(this.owner, continuation);
        // Each emission gets its own instance, so the instance given to onEach keeps no value from
        // earlier emissions.
        permissionCheckSuspendFunction.enabled = ((Boolean) value).booleanValue();
        return permissionCheckSuspendFunction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        PermissionCheckSuspendFunction permissionCheckSuspendFunction = (PermissionCheckSuspendFunction) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; onEach only needs the side effects, and Unit
        // is returned.
        permissionCheckSuspendFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (enabled) {
            PermissionRequester permissionRequester = owner;
            BluetoothPlatform bluetoothPlatform = permissionRequester.permissionChecker;
            boolean bluetoothGranted = bluetoothPlatform.hasBluetoothPermissions();
            boolean locationGranted = bluetoothPlatform.hasLocationPermission();

            MutableStateFlow bluetoothFlow = permissionRequester.bluetoothPermissionsGranted;
            bluetoothFlow.getClass();
            // A MutableStateFlow ignores a value equal to its current one, so a grant that has not
            // changed produces no emission.
            bluetoothFlow.setValue(Boolean.valueOf(bluetoothGranted));
            MutableStateFlow locationFlow = permissionRequester.locationPermissionsGranted;
            locationFlow.getClass();
            locationFlow.setValue(Boolean.valueOf(locationGranted));

            if (!bluetoothGranted || !locationGranted) {
                PermissionRequester requester = owner;

                HashMap pendingRequests = requester.pendingRequests;
                // The containsKey check stops a code that is already queued or in flight from
                // being added twice. An existing entry is left untouched.
                if (!bluetoothGranted && !pendingRequests.containsKey(2110)) {
                    // Code 2110 asks for both Bluetooth permissions in one request; b re-reads
                    // hasBluetoothPermissions when this code's result arrives.
                    pendingRequests.put(2110, new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
                }
                if (!locationGranted && !pendingRequests.containsKey(2210)) {
                    pendingRequests.put(2210, new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                }

                // Does nothing while another request is outstanding. Queued codes are then sent
                // one at a time as b receives each result.
                requester.requestPendingPermissions();
            }

        }
        return Unit.INSTANCE;
    }
}

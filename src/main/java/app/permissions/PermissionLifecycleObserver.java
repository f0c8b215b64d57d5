/*
 * Turns an activity's start, resume, pause, stop and destroy callbacks into LifecycleState values
 * and app visibility. It also owns the permission-grant flows, which outlive any one activity.
 * attachBinding must run first: it creates a PermissionRequester for the activity, adds it to the
 * binding and subscribes this observer to the lifecycle. releaseResources, which onDestroy calls,
 * removes and cancels that requester, so a later attachBinding starts fresh against the new
 * activity.
 */
package app.permissions;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import activity.ActivityBinding;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ble.AppVisibility;
import app.ble.LifecycleState;
import app.settings.AppStateBloc;

import logging.Logger;

import platform.BluetoothPlatform;

/** Ciclo de vida (onStart/onStop/onResume/onPause/onDestroy) e estado de permissões Bluetooth. */
public final class PermissionLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * Read in the constructor to seed both grant flows with the current permission state.
     */
    public final BluetoothPlatform permissionChecker;
    public final AppStateBloc appStateBloc;
    public P5.d_2 activity;
    public ActivityBinding binding;

    /**
     * The grant flows are created once and reused by every requester, so their collectors and
     * subscription counts survive a change of activity.
     */
    public final MutableStateFlow bluetoothPermissionsGrantedMutableStateFlow;
    public final MutableStateFlow locationPermissionsGrantedMutableStateFlow;
    /**
     * Starts as NOT_AVAILABLE until an activity is attached; the requester receives only a
     * read-only view of it.
     */
    public final MutableStateFlow permissionStateFlow;


    /**
     * Null while no activity is attached; replaced on each attachBinding.
     */
    public PermissionRequester permissionRequester;

    public PermissionLifecycleObserver(BluetoothPlatform permissionChecker, AppStateBloc appStateBloc) {
        Intrinsics.checkNotNullParameter(appStateBloc, "appStateBloc");
        this.permissionChecker = permissionChecker;
        this.appStateBloc = appStateBloc;
        locationPermissionsGrantedMutableStateFlow = StateFlowKt.MutableStateFlow(permissionChecker.hasLocationPermission());
        bluetoothPermissionsGrantedMutableStateFlow = StateFlowKt.MutableStateFlow(permissionChecker.hasBluetoothPermissions());
        permissionStateFlow = StateFlowKt.MutableStateFlow(LifecycleState.NOT_AVAILABLE);
    }

    public final void releaseResources() {
        Activity activity = this.activity;
        if (activity != null) {
            // A finishing activity reports NOT_AVAILABLE; otherwise the state drops back to
            // LOADING.
            permissionStateFlow.setValue((activity != null && activity.isFinishing()) ? LifecycleState.NOT_AVAILABLE
                    : LifecycleState.LOADING);
            this.activity = null;
        }
        ActivityBinding binding = this.binding;
        if (binding != null) {
            PermissionRequester permissionRequester = this.permissionRequester;
            if (permissionRequester != null) {
                ((Q5.d_2) binding).c.remove(permissionRequester);
                // Stops the requester's permission-check collector with the old activity.
                CoroutineScopeKt.cancel(permissionRequester.scope, null);
                // Cleared so that a second call skips the requester cleanup.
                this.permissionRequester = null;
            }
            this.binding = null;
        }
    }

    /** Liga o binding da activity e registra o handler de resultado de permissões. */
    public final void attachBinding(ActivityBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Stays LOADING until onStart or onResume reports RESUMED.
        permissionStateFlow.setValue(LifecycleState.LOADING);
        this.binding = binding;
        Q5.d_2 bindingImpl = (Q5.d_2) binding;
        P5.d_2 activity = bindingImpl.a;
        this.activity = activity;
        // SupervisorJob keeps one failing child from cancelling the whole scope. The Main
        // dispatcher runs the permission check on the main thread, where
        // activity.requestPermissions is called.
        CoroutineScope socketScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        PermissionRequester permissionRequester =
                new PermissionRequester(
                        socketScope,
                        permissionChecker,
                        bluetoothPermissionsGrantedMutableStateFlow,
                        locationPermissionsGrantedMutableStateFlow,
                        FlowKt.asStateFlow(permissionStateFlow),
                        activity);
        // releaseResources later removes this same instance from the collection and cancels its
        // scope.
        bindingImpl.c.add(permissionRequester);
        this.permissionRequester = permissionRequester;

        // An androidx lifecycle delivers catch-up events to an observer added late, so onStart and
        // onResume still fire if the activity is already running.
        bindingImpl.b.getLifecycle().addObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The observer is removed first so that no further callbacks arrive while the state is
        // torn down.
        owner.getLifecycle().removeObserver(this);
        releaseResources();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        permissionStateFlow.setValue(LifecycleState.PAUSED);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        permissionStateFlow.setValue(LifecycleState.RESUMED);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        AppVisibility visibility = AppVisibility.FOREGROUND;
        Logger.log("257.1.AppStateBloc");
        MutableStateFlow appStateFlow = appStateBloc.appStateFlow;
        // MutableStateFlow already drops equal values; this check only skips a redundant set.
        if (appStateFlow.getValue() != visibility) {
            appStateFlow.setValue(visibility);
        }
        // onStart already reports RESUMED, so with subscribers present the check runs at start.
        // onResume then sets the same value, which is not emitted again.
        permissionStateFlow.setValue(LifecycleState.RESUMED);
    }


    @Override
    public final void onStop(LifecycleOwner owner) {
        AppVisibility visibility = AppVisibility.BACKGROUND;
        Logger.log("257.1.AppStateBloc");
        MutableStateFlow appStateFlow = appStateBloc.appStateFlow;
        if (appStateFlow.getValue() != visibility) {
            appStateFlow.setValue(visibility);
        }
        // onPause normally sets PAUSED first, so this write does not emit again.
        permissionStateFlow.setValue(LifecycleState.PAUSED);
    }
}

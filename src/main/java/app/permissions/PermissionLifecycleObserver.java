package app.permissions;

import B6.h;

import L6.G_2;
import L6.z_2;

import O6.J_2;
import O6.P_2;
import O6.U_2;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.r_2;

import app.ble.AppVisibility;
import app.ble.LifecycleState;
import app.settings.AppStateBloc;

import logging.Logger2;

import platform.BluetoothPlatform;

import app.bridge.F7;

/** Ciclo de vida (onStart/onStop/onResume/onPause/onDestroy) e estado de permissões Bluetooth. */
public final class PermissionLifecycleObserver implements DefaultLifecycleObserver {
    public final BluetoothPlatform permissionChecker;
    public final AppStateBloc appStateBloc;
    public P5.d_2 activity;
    public W5.b_2 binding;

    public final U_2 bluetoothPermissionsGrantedMutableStateFlow;
    public final U_2 locationPermissionsGrantedMutableStateFlow;
    public final U_2 permissionStateFlow;


    public PermissionRequester permissionRequester;

    public PermissionLifecycleObserver(BluetoothPlatform permissionChecker, AppStateBloc appStateBloc) {
        h.e(appStateBloc, "appStateBloc");
        this.permissionChecker = permissionChecker;
        this.appStateBloc = appStateBloc;
        // Both grant flows start from a live permission check, so collectors see a real value
        // before any request result arrives.
        locationPermissionsGrantedMutableStateFlow = P_2.b(permissionChecker.hasLocationPermission());
        bluetoothPermissionsGrantedMutableStateFlow = P_2.b(permissionChecker.hasBluetoothPermissions());
        // Stays NOT_AVAILABLE until attachBinding moves it to LOADING.
        permissionStateFlow = P_2.b(LifecycleState.NOT_AVAILABLE);
    }

    public final void releaseResources() {
        Activity activity = this.activity;
        if (activity != null) {
            // A finishing activity reports NOT_AVAILABLE. Otherwise the state goes back to
            // LOADING, the same value attachBinding sets.
            permissionStateFlow.h((activity != null && activity.isFinishing()) ? LifecycleState.NOT_AVAILABLE
                    : LifecycleState.LOADING);
            this.activity = null;
        }
        W5.b_2 binding = this.binding;
        if (binding != null) {
            PermissionRequester permissionRequester = this.permissionRequester;
            if (permissionRequester != null) {
                ((Q5.d_2) binding).c.remove(permissionRequester);
                this.permissionRequester = null;
            }
            this.binding = null;
        }
    }

    /** Liga o binding da activity e registra o handler de resultado de permissões. */
    public final void attachBinding(W5.b_2 binding) {
        h.e(binding, "binding");
        permissionStateFlow.h(LifecycleState.LOADING);
        this.binding = binding;
        Q5.d_2 bindingImpl = (Q5.d_2) binding;
        P5.d_2 activity = bindingImpl.a;
        this.activity = activity;
        // Each attach builds a new scope, and the requester's permission-check collector is
        // launched in it.
        Q6.e_2 socketScope = z_2.a(F7.c(z_2.b(), G_2.a));
        PermissionRequester permissionRequester =
                new PermissionRequester(
                        socketScope,
                        permissionChecker,
                        bluetoothPermissionsGrantedMutableStateFlow,
                        locationPermissionsGrantedMutableStateFlow,
                        new J_2(permissionStateFlow),
                        activity);
        bindingImpl.c.add(permissionRequester);
        this.permissionRequester = permissionRequester;

        // Registering here makes the start, stop, resume and pause callbacks drive the state flow,
        // and lets onDestroy release everything.
        bindingImpl.b.getLifecycle().a(this);
    }

    @Override
    public final void onDestroy(r_2 owner) {
        // Leave the lifecycle before releasing, so a detached observer gets no further callbacks.
        owner.b().b(this);
        releaseResources();
    }

    @Override
    public final void onPause(r_2 owner) {
        permissionStateFlow.h(LifecycleState.PAUSED);
    }

    @Override
    public final void onResume(r_2 owner) {
        permissionStateFlow.h(LifecycleState.RESUMED);
    }

    @Override
    public final void onStart(r_2 owner) {
        AppVisibility visibility = AppVisibility.FOREGROUND;
        Logger2.log("257.1.AppStateBloc");
        U_2 appStateFlow = appStateBloc.appStateFlow;
        // Write only when the visibility differs from the current value.
        if (appStateFlow.g() != visibility) {
            appStateFlow.i(null, visibility);
        }
        // onStart also reports RESUMED, so the permission check can run as soon as the screen
        // starts.
        permissionStateFlow.h(LifecycleState.RESUMED);
    }


    @Override
    public final void onStop(r_2 owner) {
        AppVisibility visibility = AppVisibility.BACKGROUND;
        Logger2.log("257.1.AppStateBloc");
        U_2 appStateFlow = appStateBloc.appStateFlow;
        if (appStateFlow.g() != visibility) {
            appStateFlow.i(null, visibility);
        }
        permissionStateFlow.h(LifecycleState.PAUSED);
    }
}

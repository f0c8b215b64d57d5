package app.settings;

import app.ble.AppVisibility;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Whether the app is in the foreground; PermissionLifecycleObserver moves it on start and stop. */
public final class AppStateBloc {
    public final MutableStateFlow appStateFlow = StateFlowKt.MutableStateFlow(AppVisibility.BACKGROUND);
}

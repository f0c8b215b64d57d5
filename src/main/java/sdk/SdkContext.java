package sdk;

import app.permissions.PermissionLifecycleObserver;
import app.settings.AppStateBloc;
import app.settings.SdkSettingsSync;

import java.util.function.Supplier;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import platform.BluetoothPlatform;

import validation.ValidationTraceSource;

/**
 * The plugin's context: the host platform, the main scope, and the parts that the call handlers
 * reach.
 */
public final class SdkContext {
    public final BluetoothPlatform platform;
    public final BluetoothPlatform hostPlatform;
    public final CoroutineScope scope;
    public final Supplier<SdkSettingsSync> settingsProvider;
    public final Supplier<ValidationTraceSource> validationTrace;
    private final PermissionLifecycleObserver activity;
    private final Components components;

    public SdkContext(BluetoothPlatform platform) {
        this.platform = platform;
        this.hostPlatform = platform;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        SdkSettingsSync settings = new SdkSettingsSync();
        this.settingsProvider = () -> settings;
        this.validationTrace = () -> ValidationTraceSource.INSTANCE;
        this.activity = new PermissionLifecycleObserver(platform, new AppStateBloc());
        this.components = new Components(activity.bluetoothPermissionsGrantedMutableStateFlow, activity.locationPermissionsGrantedMutableStateFlow);
    }

    /** The activity tracker: lifecycle state and permission flow of the attached activity. */
    public PermissionLifecycleObserver activity() {
        return activity;
    }

    public Components getComponents() {
        return components;
    }

    /** The permission-granted holders of the activity tracker, read by the Bluetooth state receiver. */
    public static final class Components {
        public final MutableStateFlow bluetoothStateHolder;
        public final MutableStateFlow locationStateHolder;

        Components(MutableStateFlow bluetoothStateHolder, MutableStateFlow locationStateHolder) {
            this.bluetoothStateHolder = bluetoothStateHolder;
            this.locationStateHolder = locationStateHolder;
        }
    }
}

package sdk;

import androidx.camera.core.impl.Z_2;

import app.ble.gatt.BleController;
import app.ble.gatt.GattConnectionsManager;
import app.permissions.PermissionLifecycleObserver;
import app.settings.AppStateBloc;
import app.settings.SdkSettingsSync;

import java.util.function.Supplier;

import jobs.ScanJobsManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import platform.BluetoothPlatform;

import validation.ValidationTraceSource;

/**
 * The plugin's context: the host platform, the main scope, and the parts that the call handlers
 * reach. The BLE parts (GATT connections, scan jobs, adapter state) are built by BleController on
 * first use, once this context is registered in SdkRegistry.
 */
public final class SdkContext {
    public final BluetoothPlatform platform;
    public final BluetoothPlatform hostPlatform;
    public final CoroutineScope scope;
    public final Supplier<SdkSettingsSync> settingsProvider;
    public final Supplier<ValidationTraceSource> validationTrace;
    private final PermissionLifecycleObserver activity;
    private final Components components;
    private Parts parts;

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

    public Parts services() {
        return parts();
    }

    public Parts session() {
        return parts();
    }

    public Parts getSession() {
        return parts();
    }

    public Parts bluetooth() {
        return parts();
    }

    private synchronized Parts parts() {
        if (parts == null) {
            parts = new Parts(new BleController(scope, FlowKt.asStateFlow(settingsProvider.get().settingsFlow)));
        }
        return parts;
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

    /** The BLE parts of the controller under the names the call handlers use. */
    public static final class Parts {
        public final GattConnectionsManager gatt;
        public final GattConnectionsManager connectionsManager;
        public final ScanJobsManager scanner;
        public final Z_2 adapterState;

        Parts(BleController controller) {
            this.gatt = controller.gattManager;
            this.connectionsManager = controller.gattManager;
            this.scanner = controller.scanJobs;
            this.adapterState = controller.resultChannel;
        }
    }
}

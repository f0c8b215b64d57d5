package platform;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

/**
 * The host platform the plugin runs on: the application context, the Android release string and the
 * SDK level, and the Bluetooth adapter reached through the context.
 */
public class BluetoothPlatform {
    public final Object context;
    public final Object version;
    public final int versionCode;

    public BluetoothPlatform(int sdkInt, Context context, String release) {
        this.context = context;
        this.version = release;
        this.versionCode = sdkInt;
    }

    /** Null when the device has no Bluetooth. */
    public BluetoothAdapter getAdapter() {
        BluetoothManager manager = (BluetoothManager) ((Context) context).getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }

    public int getApiLevel() {
        return versionCode;
    }

    /** Whether the location service is on (Android 9+: LocationManager, before: the location mode setting). */
    public boolean isLocationEnabled() {
        Context ctx = (Context) context;
        if (versionCode >= Build.VERSION_CODES.P) {
            LocationManager manager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
            return manager != null && manager.isLocationEnabled();
        }
        return Settings.Secure.getInt(ctx.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
                != Settings.Secure.LOCATION_MODE_OFF;
    }

    /** BLUETOOTH_SCAN and BLUETOOTH_CONNECT on Android 12+, BLUETOOTH and BLUETOOTH_ADMIN before. */
    public boolean hasBluetoothPermissions() {
        if (versionCode >= Build.VERSION_CODES.S) {
            return isGranted("android.permission.BLUETOOTH_SCAN") && isGranted("android.permission.BLUETOOTH_CONNECT");
        }
        return isGranted("android.permission.BLUETOOTH") && isGranted("android.permission.BLUETOOTH_ADMIN");
    }

    public boolean hasLocationPermission() {
        return isGranted("android.permission.ACCESS_FINE_LOCATION");
    }

    private boolean isGranted(String permission) {
        return ((Context) context).checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}

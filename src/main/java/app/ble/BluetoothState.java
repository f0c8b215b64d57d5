/*
 * Adapter status reported to callers, covering unsupported hardware, power state, missing
 * permissions and a disabled location service.
 */
package app.ble;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BluetoothState {
    UNKNOWN,
    UNSUPPORTED,
    POWERED_ON,
    POWERED_OFF,
    PERMISSIONS_MISSING,
    LOCATION_SERVICE_DISABLED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

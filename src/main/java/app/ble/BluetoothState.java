package app.ble;

import app.enums.EnumEntries;
import app.enums.EnumEntriesList;

/**
 * Order fixes ordinals; reordering constants changes every ordinal-based comparison.
 */
public enum BluetoothState {
    UNKNOWN,
    UNSUPPORTED,
    POWERED_ON,
    POWERED_OFF,
    PERMISSIONS_MISSING,
    LOCATION_SERVICE_DISABLED;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}

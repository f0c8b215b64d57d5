package app.ble;

import app.enums.EnumEntries;
import app.enums.EnumEntriesList;

/**
 * Order fixes ordinals; reordering constants changes every ordinal-based comparison.
 */
public enum GattConnectionState {
    NOT_SET,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
    public static final GattConnectionStateCompanion Companion = new GattConnectionStateCompanion();
}

/*
 * Phases of a GATT connection (connecting, connected, disconnecting, disconnected), plus NOT_SET
 * as a separate value outside those four.
 */
package app.ble;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GattConnectionState {
    NOT_SET,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final GattConnectionStateCompanion Companion = new GattConnectionStateCompanion();
}

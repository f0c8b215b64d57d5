/*
 * Coarse signal buckets in ascending order, from NONE through LOW and MID to HIGH.
 */
package app.ble;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SignalStrength {
    NONE,
    LOW,
    MID,
    HIGH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final SignalStrengthCompanion Companion = new SignalStrengthCompanion();
}

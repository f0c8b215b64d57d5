package app.ble;

import app.enums.EnumEntries;
import app.enums.EnumEntriesList;

/**
 * Order fixes ordinals; reordering constants changes every ordinal-based comparison.
 */
public enum SignalStrength {
    NONE,
    LOW,
    MID,
    HIGH;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
    public static final SignalStrengthCompanion Companion = new SignalStrengthCompanion();
}

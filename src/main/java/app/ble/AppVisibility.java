package app.ble;

import app.enums.EnumEntries;
import app.enums.EnumEntriesList;

/**
 * Order fixes ordinals; reordering constants changes every ordinal-based comparison.
 */
public enum AppVisibility {
    FOREGROUND,
    BACKGROUND;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}

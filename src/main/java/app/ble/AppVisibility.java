/*
 * Two-state enum recording whether the app is in the foreground or the background.
 */
package app.ble;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppVisibility {
    FOREGROUND,
    BACKGROUND;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

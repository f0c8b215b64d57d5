/*
 * Stand-in for the DataStore-backed setting's key (DataStore is not on Maven Central): the one
 * Preferences key the setting is stored under.
 */
package settings;

import androidx.datastore.preferences.core.Preferences;

public final class SettingKeys {
    public static final Preferences.Key<Object> VALUE = new Preferences.Key<>("value");

    private SettingKeys() {
    }
}

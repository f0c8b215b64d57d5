/*
 * Stand-in for the DataStore-backed setting's value holder (DataStore is not on Maven Central):
 * made from the value read from Preferences, null when never written.
 */
package settings;

public final class StoredSetting {

    public StoredSetting(Object value) {
    }
}

/*
 * Stand-in for the DataStore-backed setting's value holder (DataStore is not on Maven Central):
 * the value read from Preferences, null when never written.
 */
package settings;

public final class StoredSetting {
    public final Object value;

    public StoredSetting(Object value) {
        this.value = value;
    }
}

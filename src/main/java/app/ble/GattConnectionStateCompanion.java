package app.ble;

/**
 * Companion object of GattConnectionState.
 */
public final class GattConnectionStateCompanion {
}

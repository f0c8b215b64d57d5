package app.ble;

/**
 * Companion object of SignalStrength.
 */
public final class SignalStrengthCompanion {
}

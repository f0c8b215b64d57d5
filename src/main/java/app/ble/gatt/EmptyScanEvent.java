/*
 * A ScanEvent with no data, shared through the single INSTANCE.
 */
package app.ble.gatt;

public final class EmptyScanEvent extends ScanEvent {
   public static final EmptyScanEvent INSTANCE = new EmptyScanEvent();
}

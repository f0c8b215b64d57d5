/*
 * Abstract base for scan events such as Advertisement and EmptyScanEvent.
 */
package app.ble.gatt;

public abstract class ScanEvent {
   public ScanEvent() {
      super();
   }
}

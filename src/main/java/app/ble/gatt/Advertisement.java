/*
 * Wraps one Android ScanResult as a ScanEvent, with value semantics taken from the wrapped result:
 * two Advertisements are equal exactly when their results are equal, and the hash is the result's
 * hash.
 */
package app.ble.gatt;

import android.bluetooth.le.ScanResult;
import kotlin.jvm.internal.Intrinsics;

public final class Advertisement extends ScanEvent {
   public final ScanResult result;

   public Advertisement(ScanResult result) {
      super();
      // Kotlin null check: a null result throws here, so result is never null afterwards.
      Intrinsics.checkNotNullParameter(result, "result");
      this.result = result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Advertisement)) {
         return false;
      } else {
         Advertisement advertisement = (Advertisement) other;
         // areEqual accepts nulls, though result cannot be null once constructed.
         return Intrinsics.areEqual(this.result, advertisement.result);
      }
   }

   @Override
   public final int hashCode() {
      return this.result.hashCode();
   }

   @Override
   public final String toString() {
      return "Advertisement(result=" + this.result + ")";
   }
}

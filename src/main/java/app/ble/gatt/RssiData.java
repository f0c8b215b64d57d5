/*
 * Immutable pair of a SignalStrength level and an integer reading, with value-based equals,
 * hashCode and toString.
 */
package app.ble.gatt;

import app.ble.SignalStrength;
import kotlin.jvm.internal.Intrinsics;

public final class RssiData {
   public final SignalStrength level;
   public final int value;

   public RssiData(SignalStrength level, int value) {
      super();
      Intrinsics.checkNotNullParameter(level, "level");
      this.level = level;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RssiData)) {
         return false;
      } else {
         RssiData data = (RssiData) other;
         // Levels are compared by reference, as != does on objects.
         if (this.level != data.level) {
            return false;
         } else {
            return this.value == data.value;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, a level hash of 2 and value -60 gives -60 + 2 * 31 = 2.
      return Integer.hashCode(this.value) + this.level.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "RssiData(level=" + this.level + ", value=" + this.value + ")";
   }
}

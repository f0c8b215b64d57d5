/*
 * A three-argument suspend lambda that combines two Booleans. invoke copies them into a new
 * instance with the same mode and runs it at once; mode 0 yields a BluetoothState, and any other
 * mode yields the AND of the two. The toggle uses mode 1 on the two sources, then mode 0 on that
 * AND with locationState.
 */
package app.ble.gatt;

import app.ble.BluetoothState;
import ble.support.IdentifiedCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

public final class ScanAvailability extends IdentifiedCallback implements Function3 {
   public final int mode;
   /**
    * Holds the first Boolean input, not a computed result; value holds the second.
    */
   public boolean result;
   public boolean value;

   public ScanAvailability(int arity, Continuation continuation, int mode) {
      super(arity, continuation);
      this.mode = mode;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      int mode = this.mode;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      boolean second;
      // Mode 0 maps both inputs to a Bluetooth state, any other mode only ANDs them.
      if (mode == 0) {
         ResultKt.throwOnFailure(outcome);
         boolean first = this.result;
         second = this.value;
         // For example, true and true give POWERED_ON, true and false give
         // LOCATION_SERVICE_DISABLED, and false with either gives PERMISSIONS_MISSING.
         return first && second ? BluetoothState.POWERED_ON : (first ? BluetoothState.LOCATION_SERVICE_DISABLED : BluetoothState.PERMISSIONS_MISSING);
      } else {
         ResultKt.throwOnFailure(outcome);
         boolean first = this.result;
         second = this.value;
         return first && second;
      }
   }

   @Override
   public final Object invoke(Object first, Object second, Object continuation) {
      // Unboxing throws if either input is null.
      boolean firstValue = (Boolean) first;
      boolean secondValue = (Boolean) second;
      if (this.mode != 0) {
         ScanAvailability availability = new ScanAvailability(3, (Continuation) continuation, 1);
         availability.result = firstValue;
         availability.value = secondValue;
         return availability.invokeSuspend(Unit.INSTANCE);
      } else {
         ScanAvailability availability = new ScanAvailability(3, (Continuation) continuation, 0);
         availability.result = firstValue;
         availability.value = secondValue;
         return availability.invokeSuspend(Unit.INSTANCE);
      }
   }
}

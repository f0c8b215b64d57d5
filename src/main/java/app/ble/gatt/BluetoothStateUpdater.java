/*
 * Writes each BluetoothState produced by the combined state flow into the state flow reached
 * through the owner's stateHolder. It serves as the onEach action of the job the toggle launches;
 * invoke creates a new instance holding the value and runs it synchronously.
 */
package app.ble.gatt;

import androidx.camera.core.impl.Z_2;
import app.ble.BluetoothState;
import ble.support.IdentifiedCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.Logger;

public final class BluetoothStateUpdater extends IdentifiedCallback implements Function2 {
   public final BluetoothStateReceiver owner;
   /**
    * Holds the value passed to create; cast to BluetoothState when run.
    */
   public Object state;

   public BluetoothStateUpdater(BluetoothStateReceiver owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      BluetoothState state = (BluetoothState) this.state;
      Z_2 holder = this.owner.stateHolder;
      holder.getClass();
      // A null state throws here instead of being stored.
      Intrinsics.checkNotNullParameter(state, "bluetoothState");
      Logger.log("147.1.BluetoothStateBloc");
      MutableStateFlow stateHolder = (MutableStateFlow) holder.Y;
      stateHolder.getClass();
      // A StateFlow ignores a value equal to its current one, so collectors see only real changes.
      stateHolder.setValue(state);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      BluetoothStateUpdater updater = (BluetoothStateUpdater) this.create((BluetoothState) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      BluetoothStateUpdater updater = new BluetoothStateUpdater(this.owner, continuation);
      updater.state = value;
      return updater;
   }
}

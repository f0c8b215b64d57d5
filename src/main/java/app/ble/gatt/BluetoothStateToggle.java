/*
 * Reacts to each Boolean from the receiver's distinct subscription flow by starting or stopping
 * the Bluetooth state pipeline. On true, unless the state is UNSUPPORTED, it chains three combine
 * steps over the two sources and the receiver's two state flows. It launches the result into the
 * receiver's scope through a BluetoothStateUpdater and registers the receiver for adapter and
 * location broadcasts. On false it unregisters, cancels the job and resets the state to UNKNOWN,
 * leaving UNSUPPORTED as it is. invoke builds a fresh instance for each value and runs it at once,
 * so nothing here suspends.
 */
package app.ble.gatt;

import android.content.Context;
import android.content.IntentFilter;
import androidx.camera.core.impl.Z_2;
import app.ble.BluetoothState;
import app.permissions.AppStateSuspendFunction;
import ble.support.IdentifiedCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.Logger;
import platform.BluetoothPlatform;

public final class BluetoothStateToggle extends IdentifiedCallback implements Function2 {
   public final BluetoothStateReceiver owner;
   /**
    * Set only by create; each instance handles a single value.
    */
   public boolean enabled;

   public BluetoothStateToggle(BluetoothStateReceiver owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      boolean enabled = this.enabled;
      BluetoothStateReceiver receiver = this.owner;
      if (enabled) {
         int flags = BluetoothStateReceiver.DEFAULT_FLAGS;
         receiver.getClass();
         Logger.log("133.2.BluetoothStateCreator");
         // UNSUPPORTED is set when no adapter existed at construction; in that case nothing is
         // combined, launched or registered.
         if (((MutableStateFlow) receiver.stateHolder.Y).getValue() != BluetoothState.UNSUPPORTED) {
            // Combine the adapter and location inputs into one state and start listening for system changes.
            ScanAvailability bothEnabled = new ScanAvailability(3, null, 1);
            // Mode 1 ANDs the two source Booleans.
            Flow sourcesFlow = FlowKt.combine(receiver.bluetoothSource, receiver.locationSource, bothEnabled);
            ScanAvailability availability = new ScanAvailability(3, null, 0);
            // Mode 0 turns that AND plus locationState into a BluetoothState: both true gives
            // POWERED_ON, only the first true gives LOCATION_SERVICE_DISABLED, otherwise
            // PERMISSIONS_MISSING.
            Flow availabilityFlow = FlowKt.combine(sourcesFlow, receiver.locationState, availability);
            AppStateSuspendFunction appState = new AppStateSuspendFunction(3, null, 2);
            Flow stateFlow = FlowKt.combine(availabilityFlow, receiver.bluetoothState, appState);
            BluetoothStateUpdater updater = new BluetoothStateUpdater(receiver, null);
            CoroutineScope scope = receiver.coroutineScope;
            // The job is kept so the off branch can cancel it.
            receiver.stateJob = FlowKt.launchIn(FlowKt.onEach(stateFlow, updater), scope);
            BluetoothPlatform environment = receiver.environment;
            ((Context) environment.context).registerReceiver(receiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
            ((Context) environment.context).registerReceiver(receiver, new IntentFilter("android.location.MODE_CHANGED"));
         }
      } else {
         int flags = BluetoothStateReceiver.DEFAULT_FLAGS;
         receiver.getClass();
         Logger.log("133.3.BluetoothStateCreator");
         Job job = receiver.stateJob;
         // Unregister and cancel only when a job was started, since Android throws when
         // unregistering a receiver that was never registered.
         if (job != null) {
            ((Context) receiver.environment.context).unregisterReceiver(receiver);
            job.cancel(null);
         }

         Z_2 holder = receiver.stateHolder;
         // Leaves UNSUPPORTED in place so a device without an adapter keeps reporting it.
         if (((MutableStateFlow) holder.Y).getValue() != BluetoothState.UNSUPPORTED) {
            BluetoothState state = BluetoothState.UNKNOWN;
            Intrinsics.checkNotNullParameter(state, "bluetoothState");
            Logger.log("147.1.BluetoothStateBloc");
            MutableStateFlow stateHolder = (MutableStateFlow) holder.Y;
            stateHolder.getClass();
            stateHolder.setValue(state);
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Boolean enabled = (Boolean) value;
      enabled.booleanValue();
      // create copies the value into a new instance; invokeSuspend then runs synchronously and
      // that instance is discarded.
      BluetoothStateToggle toggle = (BluetoothStateToggle) this.create(enabled, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      toggle.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      BluetoothStateToggle toggle = new BluetoothStateToggle(this.owner, continuation);
      toggle.enabled = (Boolean) value;
      return toggle;
   }
}

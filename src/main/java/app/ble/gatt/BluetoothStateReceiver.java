/*
 * Tracks whether the Bluetooth adapter and location services are on, keeping each in its own
 * MutableStateFlow, and publishes an overall BluetoothState into the state flow reached through
 * stateHolder. The constructor seeds both flows from the platform. It then launches, in
 * coroutineScope, a collector that hands a BluetoothStateToggle each distinct Boolean derived from
 * the subscription count of that state flow. The toggle starts or stops the combined state job and
 * registers or unregisters this receiver. Once registered, onReceive refreshes bluetoothState or
 * locationState from each system broadcast, and those flows feed the combination.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.camera.core.impl.Z_2;
import app.ble.BluetoothState;
import app.camera.compat.QuirkHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import platform.BluetoothPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BluetoothStateReceiver extends BroadcastReceiver {
   public static final int DEFAULT_FLAGS = 0;
   public final CoroutineScope coroutineScope;
   public final BluetoothPlatform environment;
   public final Flow bluetoothSource;
   public final Flow locationSource;
   public final Z_2 stateHolder;
   /**
    * Checked by onReceive; while it is true, every broadcast is ignored.
    */
   public final AtomicBoolean closed;
   public final MutableStateFlow bluetoothState;
   public final MutableStateFlow locationState;
   /**
    * Null until the toggle first starts the combination; the toggle cancels it when switched off.
    */
   public Job stateJob;

   public BluetoothStateReceiver(CoroutineScope coroutineScope, BluetoothPlatform environment, Flow bluetoothSource, Flow locationSource, Z_2 stateHolder) {
      super();
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
      this.coroutineScope = coroutineScope;
      this.environment = environment;
      this.bluetoothSource = bluetoothSource;
      this.locationSource = locationSource;
      this.stateHolder = stateHolder;
      this.closed = new AtomicBoolean(false);
      // A device without an adapter counts as disabled here instead of failing, and is reported
      // as unsupported.
      BluetoothAdapter adapter = environment.getAdapter();
      boolean adapterEnabled;
      if (adapter != null) {
         adapterEnabled = adapter.isEnabled();
      } else {
         adapterEnabled = false;
         // No adapter: the device has no Bluetooth, which the toggle leaves alone.
         ((MutableStateFlow) stateHolder.Y).setValue(BluetoothState.UNSUPPORTED);
      }

      // Seeded now so combine has a starting value for this input before any broadcast arrives.
      this.bluetoothState = StateFlowKt.MutableStateFlow(adapterEnabled);
      this.locationState = StateFlowKt.MutableStateFlow(this.environment.isLocationEnabled());
      StateFlow stateStream = ((MutableStateFlow) stateHolder.Y).getSubscriptionCount();
      // distinctUntilChanged drops repeated values, so the toggle runs only when the derived
      // Boolean flips, not on every subscription-count change.
      Flow stateFlow = FlowKt.distinctUntilChanged(new QuirkHolder(stateStream, 3));
      BluetoothStateToggle toggle = new BluetoothStateToggle(this, null);
      // Launched last, after both state flows exist, because the toggle's start branch reads
      // bluetoothState and locationState.
      FlowKt.launchIn(FlowKt.onEach(stateFlow, toggle), this.coroutineScope);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      if (!this.closed.get()) {
         String action = intent.getAction();
         if (action != null) {
            // Dispatch on the hash codes of the two registered actions.
            switch (action.hashCode()) {
               case -1530327060:
                  // equals confirms the action, since two different strings can share a hash code.
                  if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                     BluetoothAdapter adapter = this.environment.getAdapter();
                     boolean adapterEnabled;
                     if (adapter != null) {
                        adapterEnabled = adapter.isEnabled();
                     } else {
                        // An adapter missing at broadcast time is reported as disabled.
                        adapterEnabled = false;
                     }

                     MutableStateFlow bluetoothState = this.bluetoothState;
                     bluetoothState.getClass();
                     bluetoothState.setValue(adapterEnabled);
                  }
                  break;
               case -511271086:
                  if (action.equals("android.location.MODE_CHANGED")) {
                     Boolean locationEnabled = this.environment.isLocationEnabled();
                     MutableStateFlow locationState = this.locationState;
                     locationState.getClass();
                     locationState.setValue(locationEnabled);
                  }
            }
         }
      }
   }
}

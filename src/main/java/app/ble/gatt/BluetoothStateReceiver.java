package app.ble.gatt;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.camera.core.impl.Z_2;
import app.camera.compat.QuirkHolder;
import bluetooth.scan.CollectedFlow;
import bluetooth.scan.Flow;
import bluetooth.scan.FlowSource;
import bluetooth.scan.Flows;
import bluetooth.scan.StateHolder;
import checks.Preconditions;
import jobs.CoroutineJob;
import platform.BluetoothPlatform;
import scopes.CoroutineScope;
import streams.Stream;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Mirrors the system broadcasts for adapter state and location mode into two boolean holders. It
 * registers itself or unregisters as the shared state holder changes.
 */
public final class BluetoothStateReceiver extends BroadcastReceiver {
   public static final int DEFAULT_FLAGS = 0;
   public final CoroutineScope coroutineScope;
   public final BluetoothPlatform environment;
   public final FlowSource bluetoothSource;
   public final FlowSource locationSource;
   public final Z_2 stateHolder;
   public final AtomicBoolean closed;
   public final StateHolder bluetoothState;
   public final StateHolder locationState;
   public CoroutineJob stateJob;

   public BluetoothStateReceiver(CoroutineScope coroutineScope, BluetoothPlatform environment, FlowSource bluetoothSource, FlowSource locationSource, Z_2 stateHolder) {
      super();
      Preconditions.checkNotNullParameter(coroutineScope, "coroutineScope");
      this.coroutineScope = coroutineScope;
      this.environment = environment;
      this.bluetoothSource = bluetoothSource;
      this.locationSource = locationSource;
      this.stateHolder = stateHolder;
      // Once closed is true, onReceive ignores every broadcast.
      this.closed = new AtomicBoolean(false);
      // A device without an adapter counts as Bluetooth disabled instead of failing.
      BluetoothAdapter adapter = environment.getAdapter();
      boolean adapterEnabled;
      if (adapter != null) {
         adapterEnabled = adapter.isEnabled();
      } else {
         adapterEnabled = false;
      }

      // Both holders start from the current system values, so the combined state is correct before
      // the first broadcast arrives.
      this.bluetoothState = Flows.stateOf(adapterEnabled);
      this.locationState = Flows.stateOf(this.environment.isLocationEnabled());
      Stream stateStream = ((StateHolder) stateHolder.Y).asFlow();
      Flow stateFlow = Flows.toFlow(new QuirkHolder(stateStream, 3));
      BluetoothStateToggle toggle = new BluetoothStateToggle(this, null);
      // Collection starts in the constructor. From then on, each emitted boolean makes the toggle
      // register this receiver or unregister it.
      Flows.collectIn(new CollectedFlow(stateFlow, toggle), this.coroutineScope);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      Preconditions.checkNotNullParameter(context, "context");
      Preconditions.checkNotNullParameter(intent, "intent");
      // Broadcasts delivered after close are dropped without reading the adapter or location mode.
      if (!this.closed.get()) {
         String action = intent.getAction();
         if (action != null) {
            // Dispatch on the hash codes of the two registered actions.
            switch (action.hashCode()) {
               // A matching hash is confirmed with equals, because different strings can share a
               // hash code.
               case -1530327060:
                  if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                     // The adapter is read again at delivery time instead of taken from the
                     // intent, with the same null-adapter fallback as the constructor.
                     BluetoothAdapter adapter = this.environment.getAdapter();
                     boolean adapterEnabled;
                     if (adapter != null) {
                        adapterEnabled = adapter.isEnabled();
                     } else {
                        adapterEnabled = false;
                     }

                     StateHolder bluetoothState = this.bluetoothState;
                     bluetoothState.getClass();
                     bluetoothState.update(null, adapterEnabled);
                  }
                  break;
               case -511271086:
                  if (action.equals("android.location.MODE_CHANGED")) {
                     Boolean locationEnabled = this.environment.isLocationEnabled();
                     StateHolder locationState = this.locationState;
                     locationState.getClass();
                     locationState.update(null, locationEnabled);
                  }
            }
         }
      }
   }
}

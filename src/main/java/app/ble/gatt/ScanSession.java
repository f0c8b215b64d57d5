/*
 * Holds the state of one scan: the scope its jobs run in, the source of scan results, the filter
 * strings, the duplicates flag, a bounded result channel, a cancel flag and the last signal per
 * address. Fields are assigned once here. The channel, the flag and the map are mutable state
 * shared with whoever holds the session.
 */
package app.ble.gatt;

import app.ble.BleScanResult;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScanSession {
   public final CoroutineScope scope;
   public final Flow<BleScanResult> source;
   public final List<String> filters;
   public final boolean allowDuplicates;
   public final Channel<BleScanResult> buffer;
   public final AtomicBoolean cancelled;
   public final LinkedHashMap<String, RssiData> rssiByAddress;

   public ScanSession(CoroutineScope scope, Flow<BleScanResult> bleScannerEventsFlow, List<String> filters, boolean allowDuplicates) {
      super();
      Intrinsics.checkNotNullParameter(bleScannerEventsFlow, "bleScannerEventsFlow");
      this.scope = scope;
      this.source = bleScannerEventsFlow;
      this.filters = filters;
      this.allowDuplicates = allowDuplicates;
      // Holds up to 1000 results; with SUSPEND, a sender waits when it is full instead of
      // dropping.
      this.buffer = ChannelKt.Channel(1000, BufferOverflow.SUSPEND, null);
      // Set to true by RemoveSessionOnError when the session is removed.
      this.cancelled = new AtomicBoolean(false);
      // The last signal of each device, by Bluetooth address.
      this.rssiByAddress = new LinkedHashMap<>();
   }
}

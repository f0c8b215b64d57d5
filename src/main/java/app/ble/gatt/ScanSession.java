package app.ble.gatt;

import app.bridge.Channels;
import bluetooth.scan.EventChannel;
import channels.Channel;
import checks.Preconditions;
import scopes.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of one scan: its scope, the source event channel, the filters and the duplicate policy.
 */
public final class ScanSession {
   public final CoroutineScope scope;
   public final EventChannel source;
   public final List filters;
   public final boolean allowDuplicates;
   public final Channel buffer;
   public final AtomicBoolean cancelled;
   public final LinkedHashMap scanJobs;

   public ScanSession(CoroutineScope scope, EventChannel bleScannerEventsFlow, List filters, boolean allowDuplicates) {
      super();
      Preconditions.checkNotNullParameter(bleScannerEventsFlow, "bleScannerEventsFlow");
      this.scope = scope;
      this.source = bleScannerEventsFlow;
      this.filters = filters;
      this.allowDuplicates = allowDuplicates;
      // A fresh buffer channel is created per session, so sessions never share buffered events.
      this.buffer = Channels.create(1000, 6, null);
      // RemoveSessionOnError sets this flag when it removes the session from the dispatcher.
      this.cancelled = new AtomicBoolean(false);
      // LinkedHashMap keeps scan jobs in insertion order.
      this.scanJobs = new LinkedHashMap();
   }
}

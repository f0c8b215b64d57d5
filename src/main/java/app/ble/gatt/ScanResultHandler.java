/*
 * Handles one scan event for a BleScanner: either an advertisement, or the empty event that
 * triggers a staleness sweep. An advertisement from a new address must match a product name and
 * carry at least three service UUIDs. A match is stored in the scanner's devices map under its
 * address and passed to scanJobs.dispatch. A miss puts the address in rejectedAddresses for the
 * scanner's lifetime. The empty event re-dispatches, with no signal, every device not seen for
 * more than staleAfterMs. All state lives on the scanner, and a new handler instance is made for
 * each event.
 */
package app.ble.gatt;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.ble.BleScanResult;
import app.ble.SignalStrength;
import app.ble.SignalStrengthCompanion;
import jobs.ScanJobsManager;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The event passed to create; invokeSuspend casts it to ScanEvent.
     */
    public Object scanResult;
    public final BleScanner scanner;

    public ScanResultHandler(BleScanner bleScanner, Continuation continuation) {
        super(2, continuation);
        this.scanner = bleScanner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ScanResultHandler scanResultHandler = new ScanResultHandler(this.scanner, continuation);
        scanResultHandler.scanResult = obj;
        return scanResultHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        ScanResultHandler scanResultHandler =
                (ScanResultHandler)
                        create((ScanEvent) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke finishes the whole update before returning Unit.
        scanResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ScanEvent scanEvent = (ScanEvent) this.scanResult;
        // Reused below: it holds the service UUIDs in the advertisement branch and the entry pairs
        // in the sweep. It stays empty when the record has no UUIDs or the map is empty.
        List list = CollectionsKt.emptyList();
        BleScanner bleScanner = this.scanner;
        if (scanEvent instanceof Advertisement) {
            ScanResult result = ((Advertisement) scanEvent).result;
            Set rejectedAddresses = bleScanner.rejectedAddresses;
            // An address rejected once is ignored without further checks, even if a later
            // advertisement would pass.
            if (!rejectedAddresses.contains(
                    result.getDevice().getAddress())) {
                String address = result.getDevice().getAddress();
                ScanRecord scanRecord = result.getScanRecord();
                if (scanRecord != null) {
                    List<ParcelUuid> serviceUuids = scanRecord.getServiceUuids();
                    if (serviceUuids != null) {
                        list = serviceUuids;
                    }
                }
                String string = result.getDevice().getName();
                String string2 = "";
                // A missing device name becomes "", so the contains checks below never see null.
                if (string == null) {
                    string = "";
                }
                ScanRecord scanRecord1 = result.getScanRecord();
                if (scanRecord1 != null) {
                    String deviceName = scanRecord1.getDeviceName();
                    if (deviceName != null) {
                        string2 = deviceName;
                    }
                }
                List list3 = bleScanner.productNames;
                // Either the device name or the name in the scan record must be in productNames.
                // If only the record name matches and the device name is non-empty, the device
                // name is still the one kept; an empty device name is replaced by the record name.
                if (!list3.contains(string) && !list3.contains(string2)) {
                    string = null;
                } else if (string.length() <= 0) {
                    string = string2;
                }
                // Fewer than three service UUIDs, including a missing scan record, fails just like
                // a name miss.
                if (string != null && list.size() >= 3) {
                    long time = new Date().getTime();
                    SignalStrengthCompanion companion = SignalStrength.Companion;
                    int rssi = result.getRssi();
                    companion.getClass();
                    // RSSI scaled from the -127..50 dBm range onto 0..100
                    int percent = (int) ((rssi + 127.0F) * 100.0F / 177.0F);
                    SignalStrength signalStrength;
                    // Worked bands: RSSI -60 gives 67*100/177 = 37 (HIGH), -75 gives 29 (MID), and
                    // -90 gives 20, which is not above 20, so LOW.
                    if (percent > 30) {
                        signalStrength = SignalStrength.HIGH;
                    } else if (percent > 20) {
                        signalStrength = SignalStrength.MID;
                    } else {
                        signalStrength = SignalStrength.LOW;
                    }
                    LinkedHashMap linkedHashMap = bleScanner.devices;
                    BleScanResult bleScanResult = (BleScanResult) linkedHashMap.get(address);
                    ScanJobsManager scanJobs = bleScanner.scanJobs;
                    // A known address is updated through copyWithRssi with the new time, band and
                    // RSSI; the id below is built only on first sighting.
                    if (bleScanResult != null) {
                        BleScanResult bleScanResult2 =
                                BleScanResult.copyWithRssi(
                                        bleScanResult,
                                        time,
                                        signalStrength,
                                        result.getRssi());
                        linkedHashMap.put(address, bleScanResult2);
                        scanJobs.dispatch(bleScanResult2);
                    } else {
                        // Only the first three UUIDs feed the id; any beyond them are ignored.
                        Iterable listSubList = list.subList(0, 3);
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listSubList, 10));
                        Iterator it = listSubList.iterator();
                        while (it.hasNext()) {
                            String uuid = ((ParcelUuid) it.next()).toString();
                            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                            // Characters 4 to 8 of the 36-character UUID text, so each piece is
                            // four hex digits.
                            String strSubstring = uuid.substring(4, 8);
                            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                            int length = strSubstring.length();
                            int i = length / 2;
                            // Rounds the chunk count up: a four-character piece needs 4/2 = 2
                            // chunks, and an odd length would need one more.
                            if (length % 2 != 0) {
                                i++;
                            }
                            // Split into two-character chunks
                            ArrayList arrayList2 = new ArrayList(i);
                            int i2 = 0;
                            while (i2 >= 0 && i2 < length) {
                                int i3 = i2 + 2;
                                // The end is clamped to length, so an odd-length piece would end
                                // with a one-character chunk.
                                int i4 = (i3 < 0 || i3 > length) ? length : i3;
                                CharSequence charSequenceSubSequence = strSubstring.subSequence(i2, i4);
                                Intrinsics.checkNotNullParameter(charSequenceSubSequence, "it");
                                arrayList2.add(charSequenceSubSequence.toString());
                                i2 = i3;
                            }
                            // Each UUID's chunks are stored in reverse; for example, the piece
                            // 12ab becomes [ab, 12].
                            arrayList.add(CollectionsKt.reversed(arrayList2));
                        }
                        ArrayList arrayList5 = new ArrayList();
                        for (Iterable iterable : (ArrayList<Iterable>) arrayList) {
                            Intrinsics.checkNotNullParameter(iterable, "elements");
                            if (iterable instanceof Collection) {
                                arrayList5.addAll((Collection) iterable);
                            } else {
                                Iterator it2 = iterable.iterator();
                                while (it2.hasNext()) {
                                    arrayList5.add(it2.next());
                                }
                            }
                        }
                        // The chunks of all three UUIDs are reversed as a whole and joined with ":"
                        // and are upper-cased with Locale.ROOT, so the id does not vary with the
                        // device locale.
                        String strJ = CollectionsKt.joinToString(
                                        CollectionsKt.reversed(arrayList5),
                                        ":",
                                        "",
                                        "",
                                        -1,
                                        "...",
                                        null)
                                .toUpperCase(Locale.ROOT);
                        // Example: pieces 12ab, 34cd and 56ef give [ab,12,cd,34,ef,56], which
                        // reverses to [56,ef,34,cd,12,ab] and joins as 56:EF:34:CD:12:AB. The
                        // UUIDs appear last first, each with its chunks in their original order.
                        Intrinsics.checkNotNullExpressionValue(strJ, "toUpperCase(...)");
                        int rssi1 = result.getRssi();
                        Intrinsics.checkNotNull(address);
                        BleScanResult bleScanResult3 = new BleScanResult(
                                time, string, signalStrength, rssi1, strJ, address);
                        // The entry is stored before dispatch, so the next advertisement from this
                        // address takes the update path above.
                        linkedHashMap.put(address, bleScanResult3);
                        scanJobs.dispatch(bleScanResult3);
                    }
                } else {
                    // A failed name or UUID check lands here; the rejection is kept in
                    // rejectedAddresses, which lives as long as this scanner.
                    Intrinsics.checkNotNull(address);
                    rejectedAddresses.add(address);
                }
            }
        } else {
            // Any event type other than these two throws NoWhenBranchMatchedException.
            if (!(scanEvent instanceof EmptyScanEvent)) {
                throw new NoWhenBranchMatchedException();
            }
            LinkedHashMap linkedHashMap2 = bleScanner.devices;
            Intrinsics.checkNotNullParameter(linkedHashMap2, "<this>");
            // Snapshot of the map as key/value pairs
            if (linkedHashMap2.size() != 0) {
                // A single entry becomes a one-element list and more entries become an ArrayList
                // sized to the map. Either way, the loop below walks these pairs, not the map
                // itself, while it puts into the map.
                Iterator iterator = linkedHashMap2.entrySet().iterator();
                if (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (!iterator.hasNext()) {
                        list = CollectionsKt.listOf(new Pair(entry.getKey(), entry.getValue()));
                    } else {
                        ArrayList pairs = new ArrayList(linkedHashMap2.size());
                        list = pairs;
                        pairs.add(new Pair(entry.getKey(), entry.getValue()));
                        do {
                            Map.Entry nextEntry = (Map.Entry) iterator.next();
                            pairs.add(new Pair(nextEntry.getKey(), nextEntry.getValue()));
                        } while (iterator.hasNext());
                    }
                }
            }
            for (Pair pair : (List<Pair>) list) {
                String str = (String) pair.getFirst();
                BleScanResult bleScanResult3 = (BleScanResult) pair.getSecond();
                // The last update time, whether it came from an advertisement or an earlier sweep.
                long j2 = bleScanResult3.timestamp;
                long time2 = new Date().getTime();
                // Example: timestamp 10000 and now 12300 gives 2300 > 2200, so the entry is
                // marked; a gap of exactly 2200 is not. The new timestamp is set to now, so a
                // silent device is marked again only after another 2200 ms.
                if (time2 - j2 > bleScanner.staleAfterMs) {
                    // The stale copy carries SignalStrength.NONE and noRssi (-999) and is
                    // dispatched like any other update.
                    BleScanResult bleScanResult4 = BleScanResult.copyWithRssi(bleScanResult3, time2, SignalStrength.NONE, bleScanner.noRssi);
                    linkedHashMap2.put(str, bleScanResult4);
                    bleScanner.scanJobs.dispatch(bleScanResult4);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

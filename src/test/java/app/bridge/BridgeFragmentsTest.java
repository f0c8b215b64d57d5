/*
 * Unit checks for separate bridge helpers, each test building its input by hand and asserting on
 * the result. They cover a compare-and-set helper, a map view adapter, parcel round trips through
 * their CREATORs, and the byte layout of a binder proxy call. They also check factory loading
 * through a shadowed WebView class loader, Duration packing, a batch future with a timeout, and an
 * enum-entries list. The tests share nothing except the static requested list, which only the
 * class-loader test fills.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.WebView;
import androidx.camera.core.impl.M_2;
import app.rpc.parcel.ActivityResult;
import app.rpc.parcel.CombinedResult;
import app.rpc.parcel.StatusResult;
import app.rpc.parcel.StringListResult;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import metadata.RawAddress;
import metadata.RawPersonName;
import metadata.RawPhone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;
import results.PendingResult;
import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class BridgeFragmentsTest {
    @Test
    public void casSwapsOnlyFromTheExpectedValue() {
        FutureBase future = new FutureBase() {};
        future.value = "a";
        // Updater over FutureBase's Object field "value", the field the compare-and-set helper
        // swaps.
        AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");
        // new String("a") is equal to the stored "a" but not the same object. The swap fails,
        // showing the comparison is by reference.
        assertFalse(AtomicFieldHelper.compareAndSetField(updater, future, new String("a"), "b"));
        assertEquals("a", future.value);
        // Passing the very reference held in the field lets the swap go through.
        assertTrue(AtomicFieldHelper.compareAndSetField(updater, future, future.value, "b"));
        assertEquals("b", future.value);
    }

    @Test
    public void itemAdapterGivesKeyEntryOrValueByItsType() {
        // Keys and values come from two parallel arrays, index by index.
        CompactMap map = new CompactMap(new Object[] {"k0", "k1"}, new Object[] {10, 11});
        // The int picks the view: 0 gives keys, 1 gives entries and 2 gives values.
        assertEquals("k1", new ItemListAdapter(map, 0).getItem(1));
        Map.Entry entry = (Map.Entry) new ItemListAdapter(map, 1).getItem(1);
        assertEquals("k1", entry.getKey());
        assertEquals(11, entry.getValue());
        // The values view also works as an iterator: next walks 10 then 11, and hasNext is false
        // after the last.
        ItemListAdapter values = new ItemListAdapter(map, 2);
        assertEquals(10, values.next());
        assertEquals(11, values.next());
        assertFalse(values.hasNext());
    }

    /**
     * Writes the object, rewinds to position 0 and reads it back with the creator. The position
     * check proves the creator consumed exactly the bytes writeToParcel wrote, with nothing left
     * over and nothing overread.
     */
    private static Object roundTrip(Parcelable written, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void contactAndResultParcelsReadBackThroughTheirCreators() {
        ParcelableMessage contact = new ParcelableMessage();
        contact.name = new RawPersonName();
        contact.name.first = "Ada";
        contact.organization = "Org";
        RawPhone phone = new RawPhone();
        phone.number = "123";
        phone.type = 2;
        // A null slot inside an array must survive the round trip as null.
        contact.phones = new RawPhone[] {phone, null};
        contact.urls = new String[] {"https://example.org"};
        // An empty array must come back empty, not null, unlike the unset fields such as title and
        // emails.
        contact.addresses = new RawAddress[0];
        ParcelableMessage c = (ParcelableMessage) roundTrip(contact, ParcelableMessage.CREATOR);
        assertEquals("Ada", c.name.first);
        assertEquals("Org", c.organization);
        assertNull(c.title);
        assertEquals("123", c.phones[0].number);
        assertEquals(2, c.phones[0].type);
        assertNull(c.phones[1]);
        assertNull(c.emails);
        assertArrayEquals(contact.urls, c.urls);
        assertEquals(0, c.addresses.length);

        // -1 is the status code and 7 the request code, and the Intent's action must survive.
        ActivityResult a = (ActivityResult) roundTrip(new ActivityResult(-1, 7, new Intent("act")), ActivityResult.CREATOR);
        assertEquals(-1, a.statusCode);
        assertEquals(7, a.requestCode);
        assertEquals("act", a.data.getAction());
        StringListResult s = (StringListResult) roundTrip(new StringListResult("n", new java.util.ArrayList(Arrays.asList("x", "y"))), StringListResult.CREATOR);
        assertEquals(Arrays.asList("x", "y"), s.strings);
        assertEquals("n", s.name);
        // Nested objects are written inside the outer parcel and must come back through the outer
        // creator with their own fields intact.
        StatusResult st = (StatusResult) roundTrip(new StatusResult(3, new g3.t_2(9)), StatusResult.CREATOR);
        assertEquals(3, st.code);
        assertEquals(9, st.status.sessionId);
        CombinedResult cr = (CombinedResult) roundTrip(new CombinedResult(1, new d3.b_2(4), new g3.u_2(new d3.b_2(5))), CombinedResult.CREATOR);
        assertEquals(1, cr.code);
        assertEquals(4, cr.first.statusCode);
        assertEquals(5, cr.second.connectionResult.statusCode);
    }

    @Test
    public void binderProxyWritesTokenAndArgumentsAndReadsTheReply() throws Exception {
        // Interface token that the proxy writes first and the fake remote enforces on entry.
        String creator = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator";
        Binder context = new Binder();
        Binder detector = new Binder();
        int[] formats = new int[1];
        IBinder[] replyWith = {detector};
        // Fake remote that reads the request in the exact order the proxy writes it. Any change to
        // the proxy's layout shifts these reads, and the formats value would no longer match.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                assertEquals(1, code);
                data.enforceInterface(creator);
                assertSame(context, data.readStrongBinder());
                assertEquals(1, data.readInt());
                data.readInt(); // options section header
                data.readInt(); // its length
                data.readInt(); // version header
                // Version value, read only to move past it.
                data.readInt();
                data.readInt(); // formats header
                formats[0] = data.readInt();
                // The exception header comes before the binder, the order the proxy reads the
                // reply.
                reply.writeNoException();
                reply.writeStrongBinder(replyWith[0]);
                return true;
            }
        };
        NativeBarcodeDetectorCreatorProxy stub = new NativeBarcodeDetectorCreatorProxy(remote, creator, 0);
        // The wrapper hands out the context binder, which the remote checks is the one written
        // into the request.
        ObjectWrapper wrapper = () -> context;
        // Options with formats 256, which the remote copies out of the request.
        NativeBarcodeDetectorProxy proxy = stub.createDetector(wrapper, new BarcodeDetectorOptions(256));
        assertEquals(256, formats[0]);
        // The proxy returned wraps the binder that came back in the reply.
        assertSame(detector, proxy.asBinder());
        assertEquals("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", proxy.p);
        // With a null binder in the reply, createDetector returns null instead of a proxy.
        replyWith[0] = null;
        assertNull(stub.createDetector(wrapper, new BarcodeDetectorOptions(0)));
    }

    /**
     * Class names asked of the shadow loader. The list is static so the static shadow method can
     * record into it.
     */
    static final List<String> requested = new java.util.ArrayList<>();

    /**
     * Replaces WebView.getWebViewClassLoader with a loader that delegates to the test class loader
     * and records each class name it is asked for.
     */
    @Implements(WebView.class)
    public static class GlueWebView extends ShadowWebView {
        @Implementation
        protected static ClassLoader getWebViewClassLoader() {
            return new ClassLoader(BridgeFragmentsTest.class.getClassLoader()) {
                @Override
                protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                    requested.add(name);
                    return super.loadClass(name, resolve);
                }
            };
        }
    }

    @Test
    @Config(shadows = GlueWebView.class)
    public void providerLoaderLoadsTheGlueThroughTheWebViewClassLoader() throws Exception {
        // The factory returned must be the glue class's own FACTORY, and the recorded list shows
        // the glue class was the only one fetched through the WebView loader.
        assertSame(org.chromium.support_lib_glue.SupportLibReflectionUtil.FACTORY, WebViewProviderLoader.loadSupportLibFactory());
        assertEquals(Arrays.asList("org.chromium.support_lib_glue.SupportLibReflectionUtil"), requested);
    }

    @Test
    public void durationOfPacksTheDurationInItsUnit() {
        // Compares every DurationUnit against Kotlin's toDuration, including 0, a negative value
        // and Integer.MAX_VALUE. The message names the unit and value that failed.
        for (DurationUnit unit : DurationUnit.values()) {
            for (int value : new int[] {0, 1, -42, 123456, Integer.MAX_VALUE}) {
                assertEquals(unit + " " + value, DurationKt.toDuration(value, unit), DurationFactory.durationOf(value, unit));
            }
        }
    }

    @Test
    public void batchBuilderCompletesWithTheSurfacesOrFailsAfterItsTimeOut() throws Exception {
        // Scheduler that runs the batch timeout; shutdownNow in finally stops it even when an
        // assertion fails.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            FutureBase first = new FutureBase() {};
            FutureBase second = new FutureBase() {};
            // Runnable::run runs completion callbacks inline on the thread that completes an
            // input.
            PendingResult batch = ExposureBatchBuilder.scheduleBatch(Arrays.asList(new M_2(first), new M_2(second)), Runnable::run, scheduler);
            first.set("surface 1");
            // With one of two inputs set, the batch is still pending.
            assertFalse(batch.isDone());
            second.set("surface 2");
            // Results come back in input order, not completion order.
            assertEquals(Arrays.asList("surface 1", "surface 2"), batch.get(1, TimeUnit.SECONDS));

            FutureBase never = new FutureBase() {};
            PendingResult late = ExposureBatchBuilder.scheduleBatch(Arrays.asList(new M_2(never)), Runnable::run, scheduler);
            try {
                // The batch's own timeout fires before this 10 s wait ends and fails the result
                // with a TimeoutException as the cause.
                late.get(10, TimeUnit.SECONDS);
                fail("completed without its surface");
            } catch (ExecutionException e) {
                assertTrue(e.getCause() instanceof TimeoutException);
            }
            // Timing out the batch does not complete or cancel the input it was waiting on.
            assertFalse(never.isDone());
        } finally {
            scheduler.shutdownNow();
        }
    }

    enum Kind { A, B, C }

    /**
     * Enum of another type, used to check that foreign values are not found.
     */
    enum Other { X }

    @Test
    public void enumEntriesListsTheEntries() {
        List entries = new app.enums.EnumEntriesList(Kind.values());
        assertEquals(Arrays.asList(Kind.A, Kind.B, Kind.C), entries);
        assertEquals(3, entries.size());
        assertSame(Kind.C, entries.get(2));
        assertEquals(1, entries.indexOf(Kind.B));
        assertEquals(1, entries.lastIndexOf(Kind.B));
        // A value of another enum is simply absent, and indexOf gives -1 rather than throwing.
        assertFalse(entries.contains(Other.X));
        assertEquals(-1, entries.indexOf(Other.X));
        // Index 3 of a 3-entry list must throw IndexOutOfBoundsException.
        try {
            entries.get(3);
            fail("index 3 of 3");
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}

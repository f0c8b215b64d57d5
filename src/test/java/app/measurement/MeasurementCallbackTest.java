/*
 * Tests MeasurementCallback, whose constructor choice and int argument set its role. The roles are
 * event-listener registration on a client, a flow mapping strings to UTF-8 bytes, session start
 * and timeout against the AppMeasurementImpl task host, and a consent map rendered as digit codes.
 * Session state lives in impl's preferences and task host, and setUp rebuilds impl for each test.
 */
package app.measurement;

import static org.junit.Assert.*;

import android.os.RemoteException;

import analytics.ConsentStatus;
import analytics.ConsentType;
import app.measurement2.AppMeasurementImpl;
import app.measurement2.AppTaskHost;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.m0_2;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import measurementapi.MeasurementEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementCallbackTest {
    private AppMeasurementImpl impl;

    @Before
    public void setUp() {
        impl = new AppMeasurementImpl(RuntimeEnvironment.getApplication(), "app1", "");
    }

    @Test
    public void registersEventListenerOnceAndTraceFlowEmitsBytes() throws Exception {
        List<j0_2> registered = new ArrayList<>();
        boolean[] direct = {true};
        // The first delivery throws RemoteException and later ones are recorded, so registration
        // must get through a failed first attempt.
        m0_2 client = new m0_2("FA", stub -> {
            if (direct[0]) {
                direct[0] = false;
                throw new RemoteException("not yet");
            }
            registered.add(stub);
        }, Runnable::run);
        MeasurementEventListener listener = (origin, name, params, time) -> { };
        MeasurementCallback sdk = new MeasurementCallback(client, 0);
        sdk.registerEventListener(listener);
        sdk.registerEventListener(listener);
        // Two registrations of the same listener, one of them after a failure, end with exactly
        // one stub.
        assertEquals(1, registered.size());
        assertSame(listener, registered.get(0).listener);
        assertEquals(1, client.e.size());

        List<Object> got = new ArrayList<>();
        // Mode 6 maps each string from the source flow to its UTF-8 bytes.
        MeasurementCallback trace = new MeasurementCallback(FlowKt.flowOf("ok"), 6);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> trace.collect((value, c) -> {
            got.add(value);
            return Unit.INSTANCE;
        }, cont));
        assertArrayEquals("ok".getBytes("UTF-8"), (byte[]) got.get(0));
    }

    @Test
    public void sessionStartAndTimeout() {
        MeasurementCallback sessions = new MeasurementCallback(impl.serviceTimers, 0);
        impl.preferences.firstOpenReason.set("install");
        // Session id is the time in whole seconds: 5250 ms gives 5. The first open reason set
        // above goes on the _ssr event as _ffr.
        sessions.onSessionEvent(5250L, false);
        assertEquals(5L, impl.taskHost.userProperties.get("_sid"));
        assertEquals(5L, impl.taskHost.events.get(0).params.getLong("_sid"));
        impl.preferences.sessionTimeout.set(1000L);
        // With a 1000 ms timeout, 6000 is only 750 ms after 5250 and starts no session. 7001 is
        // more than 1000 ms after both, so it starts session 7.
        sessions.onSessionEvent(6000L, false);
        sessions.onSessionEvent(7001L, false);
        List<String> names = new ArrayList<>();
        for (AppTaskHost.LoggedEvent event : impl.taskHost.events) {
            names.add(event.name + "@" + event.timestamp);
        }
        // Each session start logs _s and then _ssr with the same timestamp.
        assertEquals(Arrays.asList("_s@5250", "_ssr@5250", "_s@7001", "_ssr@7001"), names);
        assertEquals("install", impl.taskHost.events.get(1).params.getString("_ffr"));
        assertEquals(7L, impl.taskHost.userProperties.get("_sid"));
    }

    @Test
    public void consentMapCodes() {
        MeasurementCallback consent = new MeasurementCallback();
        // Three digits, one per consent type, with the default "100".
        assertEquals("100", consent.toString());
        // Each pair is a code and the digit expected for ANALYTICS_STORAGE, the third position.
        // For example, -30 gives '2' and 7 gives '0'.
        int[][] codes = {{-30, '2'}, {-20, '1'}, {-10, '3'}, {0, '1'}, {30, '4'}, {7, '0'}};
        for (int[] code : codes) {
            consent.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, code[0]);
            assertEquals("10" + (char) code[1], consent.toString());
        }
        // Built from the first object's map, setting AD_STORAGE to MANIFEST shows as '3' in second
        // place. The original stays "100", so the two do not share state.
        MeasurementCallback copy = new MeasurementCallback((EnumMap) consent.target);
        copy.setConsentState(ConsentType.AD_STORAGE, ConsentStatus.MANIFEST);
        assertEquals("130", copy.toString());
        assertEquals("100", consent.toString());
    }

}

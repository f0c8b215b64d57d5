/*
 * Exercises the registry's encoder holders, the logging chain that turns a bond request into a
 * scheduled proto event, and a sample-counting stopwatch. The encoder test loads 63 classes by
 * name, takes each one's first public static field and the first method of its first interface,
 * and expects every call to throw an error whose message contains the passed value. The logging
 * test appends a recording handler to the composite, then inspects the request and what the proto
 * handler's channel scheduled. The stopwatch test moves time through Robolectric's system clock
 * shadow.
 */
package app.registry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.bridge.LogEventDetails;
import com.google.protobuf.V0_2;
import events.BondRequestHandler;
import events.Event;
import events.Priority;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import runtime.ChannelFactory;

@RunWith(RobolectricTestRunner.class)
public class RegistryTest {
    @Test
    public void everyEncoderLoadsItsDescriptorsAndThrowsTheErrorMadeFromItsValue() throws Exception {
        List<String> names = new ArrayList<>();
        // There are 31 rejector names, and each is prefixed with the package to form a class name.
        for (String g : ("Alpha AlphaTwo Beta BetaTwo Chi Delta DeltaTwo Epsilon EpsilonTwo Eta EtaTwo Gamma GammaTwo Iota"
                + " Kappa Lambda Mu Nu Omega Omicron Phi Pi Psi Rho Sigma Tau Theta Upsilon Xi Zeta ZetaTwo").split(" ")) {
            names.add("app.registry." + g + "Rejector");
        }
        for (int i = 1; i <= 19; i++) {
            names.add("app.registry.ComponentRegistrar" + i);
        }
        for (String g : "One Two TwoB TwoC Three ThreeB ThreeC Four FourB".split(" ")) {
            // The regex puts TypeRegistrar before an optional trailing B or C. For example, TwoB
            // becomes TwoTypeRegistrarB and One becomes OneTypeRegistrar.
            names.add("app.bridge." + g.replaceFirst("([BC]?)$", "TypeRegistrar$1"));
        }
        for (String g : "One Two Three Four".split(" ")) {
            names.add("app.bridge.ServiceRegistryStub" + g);
        }
        // The total is 31 rejectors, 19 component registrars, 9 type registrars and 4 stubs.
        assertEquals(63, names.size());
        for (String name : names) {
            Class<?> type = Class.forName(name); // runs the static descriptor builds
            // This relies on reflection listing the encoder instance first among public fields,
            // and the encode method first on the first interface.
            Object encoder = type.getFields()[0].get(null);
            Method encode = type.getInterfaces()[0].getMethods()[0];
            Object value = "value of " + name;
            try {
                // The encode call must throw. Reflection wraps that throw in
                // InvocationTargetException, whose cause carries the message checked below.
                encode.invoke(encoder, value, new Object());
                fail(name + " encoded");
            } catch (InvocationTargetException e) {
                assertTrue(name, e.getCause().getMessage().contains((String) value));
            }
        }
    }

    @Test
    public void loggingChainHandsTheRequestOnAndSchedulesTheEncodedEventAtVeryLowPriority() {
        Context context = RuntimeEnvironment.getApplication();
        // The recording lambda is appended after the composite's own handlers, so index 0 stays
        // the ProtoLogHandler that the later cast expects.
        CompositeLogHandler composite = new CompositeLogHandler(context, new LoggingOptions());
        List<BondRequestHandler> seen = new ArrayList<>();
        composite.handlers.add(seen::add);
        LogEventDetails details = new LogEventDetails();
        details.flag = true;
        V0_2 event = new V0_2(null, null);
        BondRequestHandler request = new BondRequestHandler(details, event);

        composite.handle(request);

        assertSame(request, seen.get(0));
        // Handling sets optionalFlag to false on details whose flag was set to true.
        assertEquals(Boolean.FALSE, details.optionalFlag);
        assertTrue(event.Y instanceof EventPayload);
        ChannelFactory.Channel channel = (ChannelFactory.Channel) ((ProtoLogHandler) composite.handlers.get(0)).transportProvider.get();
        assertEquals("proto", channel.encoding.name);
        // Only the first scheduled event is checked: its priority, and its proto-encoded payload
        // below.
        Event scheduled = channel.scheduled.get(0);
        assertEquals(Priority.VERY_LOW, scheduled.priority);
        // log event {1: event {1: system info {1: false, 2: false}}}
        assertArrayEquals(new byte[] {0x0A, 6, 0x0A, 4, 0x08, 0, 0x10, 0}, (byte[]) scheduled.payload);
    }

    @Test
    public void stopwatchKeepsMinAndMaxAndResetsAfterAGapOrEvery500Samples() {
        // Closing before start throws IllegalStateException, so start must come before close.
        Stopwatch watch = new Stopwatch("tag");
        try {
            watch.close();
            fail("close without start");
        } catch (IllegalStateException expected) {
        }
        watch.start();
        ShadowSystemClock.advanceBy(Duration.ofMillis(3));
        // The span from start to close is the first sample. Min and max are set by the two
        // explicit records, giving count 3, min 1000 and max 9000.
        watch.close();
        watch.record(9000);
        watch.record(1000);
        assertEquals(3, watch.count);
        assertEquals(1000, watch.minDuration);
        assertEquals(9000, watch.maxDuration);

        // A one-second gap before the next record resets the statistics, so this sample opens a
        // fresh window with count 1.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        watch.record(5000);
        assertEquals(1, watch.count);
        assertEquals(5000, watch.minDuration);
        assertEquals(5000, watch.maxDuration);

        // 499 more samples bring the window to 500, which clears it: count returns to 0 and min to
        // Integer.MAX_VALUE.
        for (int i = 1; i < 500; i++) {
            watch.record(7000);
        }
        assertEquals(0, watch.count);
        assertEquals(Integer.MAX_VALUE, watch.minDuration);
        // The shared no-op instance is closed without start and must not throw.
        NoOpStopwatch.NO_OP.close();
    }
}

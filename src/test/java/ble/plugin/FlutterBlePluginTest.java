/*
 * Drives the plugin through a PluginHost the way the engine would. host.call sends a method name
 * and arguments over the api channel and returns the reply. Events the plugin pushes back are
 * collected as method:payload strings. Method names are numeric codes, and replies beginning with
 * error: carry the plugin's error text. Shared state is read back through SdkRegistry.current.
 */
package ble.plugin;

import static example.PluginHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import app.permissions.PermissionLifecycleObserver;

import de.cybetia.ble_core_plugin.protobuf.generated.CommonPB$HostPlatformVersionPB;

import example.PluginHost;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import logging.Logger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import registry.SdkRegistry;

/** The plugin's start as the engine drives it: calls in over the api channel, replies and events out. */
@RunWith(RobolectricTestRunner.class)
public class FlutterBlePluginTest {
    final List<String> events = new ArrayList<>();
    PluginHost host;

    @Before
    public void attach() {
        // Each outgoing event's arguments are decoded as UTF-8 text, so the tests compare plain
        // strings such as 4:1.1.Test.
        host = new PluginHost(call -> events.add(call.method + ":" + new String((byte[]) call.arguments, StandardCharsets.UTF_8)));
    }

    @Test
    public void hostPlatformVersionComesFromThePlatform() throws Exception {
        // Code 2 replies with a serialized HostPlatformVersionPB, which is parsed back and
        // compared with Robolectric's Build values.
        CommonPB$HostPlatformVersionPB version = CommonPB$HostPlatformVersionPB.parseFrom((byte[]) host.call("2", null));
        assertEquals(Build.VERSION.RELEASE, version.getVersionString());
        assertEquals(Build.VERSION.SDK_INT, version.getAndroidVersionCode());
    }

    @Test
    public void productNamesReachTheSettings() {
        // Non-string entries are dropped, so 7 is left out of the stored list, and the call
        // replies null.
        assertNull(host.call("0", Arrays.asList("BBS-1", 7, "BBS-2")));
        assertEquals(Arrays.asList("BBS-1", "BBS-2"), SdkRegistry.current.settingsProvider.get().settingsFlow.getValue());
        // A bare string in place of a list is rejected with an error reply.
        assertEquals("error:[ClientCallRegistry/SET_PRODUCT_NAMES] Error: Could not convert call data to product names list!", host.call("0", "BBS-1"));
    }

    @Test
    public void callsWithoutHandlerAreAnsweredWithErrors() {
        // Code 1 maps to CLIENT_SDK_DESTROY, which has no handler. A number outside the enum and a
        // non-numeric name both give the same conversion error.
        assertEquals("error:[PluginClient/onPluginChannelMessage] No ClientCallHandler defined for callName 'CLIENT_SDK_DESTROY'!", host.call("1", null));
        String notARequest = "error:Could not convert the method call name to a ClientCallName enum value!";
        assertEquals(notARequest, host.call("99", null));
        assertEquals(notARequest, host.call("scan", null));
    }

    @Test
    public void validationTraceLinesGoToDartWhileSubscribed() {
        // Code 16 with true subscribes to validation trace lines. idle runs the looper so the
        // posted event reaches the collector as method 4.
        assertNull(host.call("16", true));
        Logger.log("1.1.Test");
        idle();
        assertEquals(Arrays.asList("4:1.1.Test"), events);
        // After unsubscribing, a logged line adds no event, and a non-boolean argument gets an
        // error reply.
        assertNull(host.call("16", false));
        Logger.log("1.2.Test");
        idle();
        assertEquals(1, events.size());
        assertEquals("error:[ClientCallRegistry/VALIDATION_TRACE_SUBSCRIPTION] Could not convert call data to 'enable' boolean!", host.call("16", "on"));
    }

    @Test
    public void engineDetachEndsSubscriptionsAndTheHandler() {
        host.call("16", true);
        // Detaching from the engine drops the trace subscription and the call handler, so the next
        // call is answered with notImplemented.
        host.plugin.onDetachedFromEngine(host.binding);
        idle();
        Logger.log("1.3.Test");
        idle();
        assertTrue(events.isEmpty());
        assertEquals("notImplemented", host.call("2", null));
    }

    @Test
    public void activityAttachAndDetachReachTheActivityTracker() {
        P5.d_2 activity = Robolectric.buildActivity(P5.d_2.class).setup().get();
        // Attaching stores the activity in the tracker and, once idle, leaves one subscriber on
        // permissionStateFlow. Detaching removes that subscriber and clears activity and binding.
        host.plugin.onAttachedToActivity(new Q5.d_2(activity));
        PermissionLifecycleObserver tracker = SdkRegistry.current.activity();
        assertSame(activity, tracker.activity);
        idle();
        assertEquals(1, (int) tracker.permissionStateFlow.getSubscriptionCount().getValue());
        host.plugin.onDetachedFromActivity();
        idle();
        assertEquals(0, (int) tracker.permissionStateFlow.getSubscriptionCount().getValue());
        assertNull(tracker.activity);
        assertNull(tracker.binding);
    }
}

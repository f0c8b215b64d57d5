package ble.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import app.permissions.PermissionLifecycleObserver;

import channel.MethodCall;
import channel.reply.MethodResult;

import channels.Messenger;

import de.cybetia.ble_core_plugin.protobuf.generated.CommonPB$HostPlatformVersionPB;

import engine.EngineBinding;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import logging.Logger2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import registry.SdkRegistry;

/** The plugin's start as the engine drives it: calls in over the api channel, replies and events out. */
@RunWith(RobolectricTestRunner.class)
public class FlutterBlePluginTest {
    static final String CHANNEL = "de.cybetia.plugin.flutter_bbs_ble.api_channel.hG5jT8bZ3Fb4y6";

    final List<String> events = new ArrayList<>();
    final Messenger messenger = new Messenger() {
        @Override
        public void send(String channel, MethodCall call) {
            events.add(call.method + ":" + new String((byte[]) call.arguments, StandardCharsets.UTF_8));
        }
    };
    final FlutterBlePlugin plugin = new FlutterBlePlugin();
    EngineBinding binding;

    @Before
    public void attach() {
        SdkRegistry.current = null;
        binding = new EngineBinding(RuntimeEnvironment.getApplication(), messenger);
        plugin.onAttachedToEngine(binding);
    }

    /** The reply to one call: its value, "error:" and the message, or "notImplemented". */
    Object call(String method, Object arguments) {
        Object[] reply = {"no reply"};
        messenger.deliver(CHANNEL, new MethodCall(method, arguments), new MethodResult() {
            @Override
            public void success(Object result) {
                reply[0] = result;
            }

            @Override
            public void error(String code, String message, Object details) {
                reply[0] = "error:" + message;
            }

            @Override
            public void notImplemented() {
                reply[0] = "notImplemented";
            }
        });
        idle();
        return reply[0];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void hostPlatformVersionComesFromThePlatform() throws Exception {
        CommonPB$HostPlatformVersionPB version = CommonPB$HostPlatformVersionPB.parseFrom((byte[]) call("2", null));
        assertEquals(Build.VERSION.RELEASE, version.getVersionString());
        assertEquals(Build.VERSION.SDK_INT, version.getAndroidVersionCode());
    }

    @Test
    public void productNamesReachTheSettings() {
        assertNull(call("0", Arrays.asList("BBS-1", 7, "BBS-2")));
        assertEquals(Arrays.asList("BBS-1", "BBS-2"), SdkRegistry.current.settingsProvider.get().settingsFlow.getValue());
        assertEquals("error:[ClientCallRegistry/SET_PRODUCT_NAMES] Error: Could not convert call data to product names list!", call("0", "BBS-1"));
    }

    @Test
    public void callsWithoutHandlerAreAnsweredWithErrors() {
        assertEquals("error:[PluginClient/onPluginChannelMessage] No ClientCallHandler defined for callName 'CLIENT_SDK_DESTROY'!", call("1", null));
        String notARequest = "error:Could not convert the method call name to a ClientCallName enum value!";
        assertEquals(notARequest, call("99", null));
        assertEquals(notARequest, call("scan", null));
    }

    @Test
    public void validationTraceLinesGoToDartWhileSubscribed() {
        assertNull(call("16", true));
        Logger2.log("1.1.Test");
        idle();
        assertEquals(Arrays.asList("4:1.1.Test"), events);
        assertNull(call("16", false));
        Logger2.log("1.2.Test");
        idle();
        assertEquals(1, events.size());
        assertEquals("error:[ClientCallRegistry/VALIDATION_TRACE_SUBSCRIPTION] Could not convert call data to 'enable' boolean!", call("16", "on"));
    }

    @Test
    public void engineDetachEndsSubscriptionsAndTheHandler() {
        call("16", true);
        plugin.onDetachedFromEngine(binding);
        idle();
        Logger2.log("1.3.Test");
        idle();
        assertTrue(events.isEmpty());
        assertEquals("notImplemented", call("2", null));
    }

    @Test
    public void activityAttachAndDetachReachTheActivityTracker() {
        P5.d_2 activity = Robolectric.buildActivity(P5.d_2.class).setup().get();
        plugin.onAttachedToActivity(new Q5.d_2(activity));
        PermissionLifecycleObserver tracker = SdkRegistry.current.activity();
        assertSame(activity, tracker.activity);
        plugin.onDetachedFromActivity();
        assertNull(tracker.activity);
        assertNull(tracker.binding);
    }
}

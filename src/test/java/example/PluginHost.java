package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ble.plugin.FlutterBlePlugin;

import channel.MethodCall;
import channel.reply.MethodResult;

import channels.Messenger;

import engine.EngineBinding;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import registry.SdkRegistry;

/** The engine's side of a new plugin, attached on construction: calls in over the api channel, events out to dart. */
public class PluginHost extends Messenger {
    public static final String CHANNEL = "de.cybetia.plugin.flutter_bbs_ble.api_channel.hG5jT8bZ3Fb4y6";

    /** Dart's side of the events the plugin sends; what it throws fails the test. */
    public interface Dart {
        void receive(MethodCall call) throws Exception;
    }

    final Dart dart;
    public final FlutterBlePlugin plugin = new FlutterBlePlugin();
    public final EngineBinding binding = new EngineBinding(RuntimeEnvironment.getApplication(), this);

    public PluginHost(Dart dart) {
        this.dart = dart;
        SdkRegistry.current = null;
        plugin.onAttachedToEngine(binding);
    }

    @Override
    public void send(String channel, MethodCall call) {
        try {
            dart.receive(call);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The reply to one call, after the main looper has run. */
    public Object call(String method, Object arguments) {
        Reply reply = post(method, arguments, new Reply());
        idle();
        return reply.value;
    }

    /** Hands one call from Dart to the plugin; its reply goes to result. */
    public <R extends MethodResult> R post(String method, Object arguments, R result) {
        deliver(CHANNEL, new MethodCall(method, arguments), result);
        return result;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A reply as its value, "error:" and the message, or "notImplemented"; "no reply" until it comes. */
    public static class Reply implements MethodResult {
        public Object value = "no reply";
        public boolean done, ok;

        @Override
        public void success(Object result) {
            value = result;
            done = ok = true;
        }

        @Override
        public void error(String code, String message, Object details) {
            value = "error:" + message;
            done = true;
        }

        @Override
        public void notImplemented() {
            value = "notImplemented";
            done = true;
        }
    }
}

// Stand-in for Flutter's BinaryMessenger: carries channel messages between Dart and the platform.
// deliver() plays Dart's side of a call: it hands the call to the channel's handler, whose reply goes to
// the given result; with no handler the call is answered notImplemented, as Dart's MissingPluginException.
// send() carries a platform-to-Dart call (invokeMethod); Dart's side is whoever overrides it.
package channels;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.reply.MethodResult;

import java.util.HashMap;
import java.util.Map;

public class Messenger {
    private final Map<String, MethodCallHandler> handlers = new HashMap<>();

    public void setMessageHandler(String channel, MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void deliver(String channel, MethodCall call, MethodResult result) {
        MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }

    public void send(String channel, MethodCall call) {
    }
}

// Stand-in for Flutter's MethodChannel: a named channel on a messenger. Calls from Dart reach the handler
// set here; invokeMethod sends a call to Dart. Arguments and results pass as objects (no codec).
package channels;

import channel.MethodCall;
import channel.MethodCallHandler;

public final class MessageChannel {
    public final Messenger messenger;
    public final String name;

    public MessageChannel(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** A null handler removes the channel's handler. */
    public void setHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, new MethodCall(method, arguments));
    }
}

// Stand-in for Flutter's BasicMessageChannel: a named message channel on a messenger whose handler
// receives each message (as the call's arguments) and answers through the result.
package common;

import channel.MethodCallHandler;
import channels.Messenger;
import messaging.Codec;

public final class CoroutineDispatcher {
    public final Messenger messenger;
    public final String name;

    public CoroutineDispatcher(Messenger messenger, String name, Codec codec, Object taskQueue, int flags) {
        this.messenger = messenger;
        this.name = name;
    }

    /** A null handler removes the channel's handler. */
    public void setHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler);
    }
}

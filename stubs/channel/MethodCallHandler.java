// Stand-in for Flutter's MethodChannel.MethodCallHandler: receives each method call of a channel.
package channel;

import channel.reply.MethodResult;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}

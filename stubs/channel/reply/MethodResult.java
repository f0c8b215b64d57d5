// Stand-in for Flutter's MethodChannel.Result: the one reply to a method call that goes back to Dart.
package channel.reply;

public interface MethodResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}

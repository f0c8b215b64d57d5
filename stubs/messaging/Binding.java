// Stand-in for the webview_flutter_android pigeon ProxyApi registrar (AndroidWebkitLibraryPigeonProxyApiRegistrar):
// owns the codec of the host APIs, and logs the errors of Dart replies.
package messaging;

import android.util.Log;

import channels.Messenger;
import codecs.DefaultCodec;

public class Binding {
    private final Codec codec = new DefaultCodec(0);

    public Binding(Messenger messenger) {
    }

    public Codec getCodec() {
        return codec;
    }

    public static void reportError(Throwable error) {
        Log.e("PigeonProxyApiRegistrar", error.getClass().getSimpleName() + ", Message: " + error.getMessage()
                + ", Stacktrace: " + Log.getStackTraceString(error));
    }
}

// Stand-in for the webview_flutter_android pigeon codec (AndroidWebkitLibraryPigeonCodec).
package codecs;

import messaging.Codec;

public final class DefaultCodec implements Codec {
    public DefaultCodec(int kind) {
    }
}

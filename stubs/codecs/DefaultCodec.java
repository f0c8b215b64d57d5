// Stand-in for the webview_flutter_android pigeon codec (AndroidWebkitLibraryPigeonCodec).
package codecs;

import messaging.Codec;

public final class DefaultCodec implements Codec {
    public final int kind;

    public DefaultCodec(int kind) {
        this.kind = kind;
    }
}

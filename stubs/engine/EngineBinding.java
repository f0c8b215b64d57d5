// Stand-in for Flutter's FlutterPlugin.FlutterPluginBinding: what the engine hands a plugin on attach,
// the application context and the messenger that carries channel messages to and from Dart.
package engine;

import android.content.Context;

import channels.Messenger;

public final class EngineBinding {
    public final Context applicationContext;
    public final Messenger messenger;

    public EngineBinding(Context applicationContext, Messenger messenger) {
        this.applicationContext = applicationContext;
        this.messenger = messenger;
    }
}

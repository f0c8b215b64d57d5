// Stand-in for Flutter's FlutterPlugin: the engine attaches a plugin to its binding and later detaches it.
package engine;

public interface EnginePlugin {
    void onAttachedToEngine(EngineBinding binding);

    void onDetachedFromEngine(EngineBinding binding);
}

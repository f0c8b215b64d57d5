// Stand-in for Flutter's ActivityPluginBinding (R8 name W5.b_2): what the engine hands an ActivityAware
// plugin; Q5.d_2 is the engine's implementation (activity, lifecycle, permission-result listeners).
package activity;

public interface ActivityBinding {
}

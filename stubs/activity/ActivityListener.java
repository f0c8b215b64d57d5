// Stand-in for Flutter's ActivityAware: the engine tells a plugin when an activity attaches and detaches.
package activity;

public interface ActivityListener {
    void onAttachedToActivity(ActivityBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityBinding binding);

    void onDetachedFromActivity();
}

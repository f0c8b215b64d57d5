// Stand-in for the measurement SDK's screen record: the screen's class and name and when it was shown.
package app.measurement2;

public final class ScreenInfo {
    public final String screenClass;
    public final String screenName;
    public final long timestamp;

    public ScreenInfo(String screenClass, String screenName, long timestamp) {
        this.screenClass = screenClass;
        this.screenName = screenName;
        this.timestamp = timestamp;
    }
}

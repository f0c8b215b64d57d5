// Stand-in for the measurement SDK's screen service: logs a screen_view ("_vs") event naming the screen
// shown and the one before it.
package app.measurement2;

import android.os.Bundle;

public final class ScreenViewLogger {
    public final Object owner;

    public ScreenViewLogger(AppMeasurementImpl owner) {
        this.owner = owner;
    }

    public void logScreenView(ScreenInfo screen, ScreenInfo previous, long timestamp, boolean fromApp, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        if (screen != null) {
            event.putString("_sn", screen.screenName);
            event.putString("_sc", screen.screenClass);
        }
        if (previous != null) {
            event.putString("_pn", previous.screenName);
            event.putString("_pc", previous.screenClass);
        }
        ((AppMeasurementImpl) owner).taskHost.logEvent(timestamp, event, fromApp ? "app" : "auto", "_vs");
    }
}

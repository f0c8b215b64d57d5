/*
 * Captures the arguments of one event-logging call so the call can run later as a Runnable. Its
 * run method passes them unchanged to the host's logEvent.
 */
package app.measurement2;

import android.os.Bundle;

public final class EventTask implements Runnable {

    public final AppTaskHost host;
    public final String name;
    public final Bundle params;

    public final boolean flag;

    public final long timestamp;

    public final String origin;

    public final boolean flag2;

    public final boolean flag3;


    /**
     * The origin argument comes before timestamp here, and run forwards the three flags in the
     * same positions.
     */
    public EventTask(AppTaskHost appTaskHost, String name, String origin, long timestamp, Bundle params, boolean flag, boolean flag2, boolean flag3) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.flag = flag;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.host = appTaskHost;
    }

    @Override
    public final void run() {
        host.logEvent(name, origin, timestamp, params, flag, flag2, flag3);
    }
}

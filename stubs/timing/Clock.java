// Stand-in for Crashlytics' OnDemandCounter: how many on-demand reports were dropped since the last send.
package timing;

import java.util.concurrent.atomic.AtomicInteger;

public final class Clock {
    public final AtomicInteger counter = new AtomicInteger();
}

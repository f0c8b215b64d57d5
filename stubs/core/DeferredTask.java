// Stand-in for the awesome_notifications step run once the Flutter loader is ready (kind 8): starts the
// background isolate of the executor that the waiting BackgroundTask holds.
package core;

import app.background.BackgroundTask;
import me.carda.awesome_notifications.DartBackgroundExecutor;

public final class DeferredTask implements Runnable {
    public final Runnable owner;
    public final int kind;

    public DeferredTask(Runnable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 8) {
            throw new IllegalStateException("Unknown step " + kind);
        }
        ((DartBackgroundExecutor) ((BackgroundTask) owner).third).startBackgroundIsolate();
    }
}

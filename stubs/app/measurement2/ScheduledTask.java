// Stand-in for the measurement SDK's delayed task: a runnable on a handler; cancelling takes it off the
// handler.
package app.measurement2;

import android.os.Handler;

public final class ScheduledTask {
    public final Handler handler;
    public final Runnable task;

    public ScheduledTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    public void cancel() {
        handler.removeCallbacks(task);
    }
}

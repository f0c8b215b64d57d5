// Stand-in for the measurement SDK's delayed task: a runnable posted on a handler after a delay, until
// cancelled.
package app.measurement2;

import android.os.Handler;

public final class ScheduledTask {
    public final Handler handler;
    public final Runnable task;
    public volatile long scheduledAt;

    public ScheduledTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    public void schedule(long delayMillis) {
        cancel();
        scheduledAt = System.currentTimeMillis();
        handler.postDelayed(task, delayMillis);
    }

    public void cancel() {
        scheduledAt = 0;
        handler.removeCallbacks(task);
    }
}

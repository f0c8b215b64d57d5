// Stand-in for ML Kit common.sdkinternal.TaskQueue: runs the queued tasks one after another, in order.
package detection;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TaskQueue {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean running;

    public void enqueue(Runnable task, Executor executor) {
        synchronized (pending) {
            pending.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        executor.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (pending) {
                next = pending.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            next.run();
        }
    }
}

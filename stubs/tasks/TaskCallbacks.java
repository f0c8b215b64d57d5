// Stand-in for Play services tasks.TaskExecutors: MAIN_THREAD runs on the main looper.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskCallbacks {
    public static final Executor executor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    };

    private TaskCallbacks() {
    }
}

// Stand-in for ML Kit common.sdkinternal.ModelResource: a pinned, lazily loaded detector model whose
// tasks run through one queue.
package detection;

import cancellation.Scope;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.PendingTask;
import tasks.TaskSource;

public class ManagedDetector {
    /** How many users pinned this model. */
    public final AtomicInteger refCount = new AtomicInteger(0);
    public final TaskQueue queue = new TaskQueue();
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    /** Loads the model; the stand-in has no model to load. */
    public void load() throws Exception {
    }

    /** Releases the model; the stand-in holds nothing. */
    public void release() {
    }

    /** Runs callable after the model is loaded, unless token was cancelled first. */
    public PendingTask submit(Executor executor, Callable callable, Scope token) {
        TaskSource source = new TaskSource();
        queue.enqueue(() -> {
            if (token.isCancellationRequested()) {
                source.setException(new CancellationException());
                return;
            }
            try {
                if (!loaded.get()) {
                    load();
                    loaded.set(true);
                }
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        }, executor);
        return source.getTask();
    }
}

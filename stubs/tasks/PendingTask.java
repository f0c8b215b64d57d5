// Stand-in for Play services tasks.Task: a result that arrives later; failure listeners run on their executors.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class PendingTask {
    private final List<Object[]> failureListeners = new ArrayList<>();
    private boolean complete;
    private Exception exception;

    public PendingTask addFailureListener(Executor executor, FailureListener listener) {
        Exception failure;
        synchronized (this) {
            if (!complete) {
                failureListeners.add(new Object[] {executor, listener});
                return this;
            }
            failure = exception;
        }
        if (failure != null) {
            executor.execute(() -> listener.onFailure(failure));
        }
        return this;
    }

    /**
     * The value is dropped and there are no success listeners, so no result can be read back as
     * with Task.getResult.
     */
    void complete(Object value, Exception error) {
        List<Object[]> listeners;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
            listeners = new ArrayList<>(failureListeners);
            failureListeners.clear();
        }
        if (error != null) {
            for (Object[] entry : listeners) {
                ((Executor) entry[0]).execute(() -> ((FailureListener) entry[1]).onFailure(error));
            }
        }
    }
}

// Stand-in for Play services tasks.TaskCompletionSource: completes its PendingTask.
package tasks;

public final class TaskSource {
    private final PendingTask task = new PendingTask();

    public PendingTask getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}

package app.background;

import callback.ExecutionCallback;

import me.carda.awesome_notifications.DartBackgroundExecutor;

/**
 * Forwards every completion callback to the executor.
 */
public final class FinishCallback implements ExecutionCallback {
    public final DartBackgroundExecutor executor;

    public FinishCallback(DartBackgroundExecutor dartBackgroundExecutor) {
        this.executor = dartBackgroundExecutor;
    }

    @Override // callback.ExecutionCallback
    public final void onFinish() {
        this.executor.finishDartBackgroundExecution();
    }

    @Override // callback.ExecutionCallback
    public final void onFinishWithDetails(String str, String str2, Object obj) {
        this.executor.finishDartBackgroundExecution();
    }

    @Override // callback.ExecutionCallback
    public final void onFinishWithResult(Object obj) {
        this.executor.finishDartBackgroundExecution();
    }
}

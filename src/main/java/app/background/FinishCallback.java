/*
 * Turns any method-channel reply into the end of background execution: success, error and
 * notImplemented each call finishDartBackgroundExecution on the same executor.
 */
package app.background;

import channel.reply.MethodResult;

import me.carda.awesome_notifications.DartBackgroundExecutor;

public final class FinishCallback implements MethodResult {
    public final DartBackgroundExecutor executor;

    public FinishCallback(DartBackgroundExecutor dartBackgroundExecutor) {
        this.executor = dartBackgroundExecutor;
    }

    @Override // channel.reply.MethodResult
    public final void notImplemented() {
        this.executor.finishDartBackgroundExecution();
    }

    @Override // channel.reply.MethodResult
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        this.executor.finishDartBackgroundExecution();
    }

    @Override // channel.reply.MethodResult
    public final void success(Object result) {
        this.executor.finishDartBackgroundExecution();
    }
}

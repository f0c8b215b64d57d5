// Stand-in for two result-posting runnables that R8 merged: awesome_notifications' NotificationThread
// completion (kind 5: the thread in the task's third slot gets the result) and androidx.core's
// RequestExecutor reply (kind 8: the handler gets the result).
package bridge;

import app.background.BackgroundTask;
import handlers.ResultHandler;
import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;
import me.carda.awesome_notifications.core.threads.NotificationThread;

public final class PostTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object result;

    public PostTask(BackgroundTask task, Object result, int kind, boolean unused) {
        this.kind = kind;
        this.target = task;
        this.result = result;
    }

    public PostTask(int kind, ResultHandler handler, Object result) {
        this.kind = kind;
        this.target = handler;
        this.result = result;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((ResultHandler) target).accept(result);
            return;
        }
        try {
            ((NotificationThread) ((BackgroundTask) target).third).whenComplete(result, null);
        } catch (AwesomeNotificationsException e) {
            e.printStackTrace();
        }
    }
}

// Stand-in for awesome_notifications' NotificationThread: work done off the main thread, then its result
// or failure handed to whenComplete.
package me.carda.awesome_notifications.core.threads;

import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;

public abstract class NotificationThread {
    public abstract Object doInBackground() throws Exception;

    public abstract void whenComplete(Object result, AwesomeNotificationsException exception) throws AwesomeNotificationsException;
}

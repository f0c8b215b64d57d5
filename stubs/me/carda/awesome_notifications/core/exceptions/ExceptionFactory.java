// Stand-in for awesome_notifications' ExceptionFactory: wraps an unexpected exception, logging it under
// the class it came from.
package me.carda.awesome_notifications.core.exceptions;

import android.util.Log;

public final class ExceptionFactory {
    private static final ExceptionFactory instance = new ExceptionFactory();

    public static ExceptionFactory getInstance() {
        return instance;
    }

    public AwesomeNotificationsException createNewAwesomeException(String className, String code, String message, Exception original) {
        Log.e(className, code + ": " + message, original);
        return new AwesomeNotificationsException(code, message, original);
    }
}

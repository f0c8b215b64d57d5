// Stand-in for awesome_notifications' AwesomeNotificationsException: a failure with its code.
package me.carda.awesome_notifications.core.exceptions;

public class AwesomeNotificationsException extends Exception {
    public final String code;

    public AwesomeNotificationsException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}

// Stand-in for awesome_notifications' Logger: info messages to the Android log.
package me.carda.awesome_notifications.core.logs;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}

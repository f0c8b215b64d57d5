// Stand-in for awesome_notifications' DartBackgroundExecutor: runs Dart callbacks in a background Flutter
// engine made for the application context; the execution runs until finishDartBackgroundExecution.
package me.carda.awesome_notifications;

import android.content.Context;

public final class DartBackgroundExecutor {
    public static Context applicationContext;

    public volatile Q5.c_2 backgroundFlutterEngine;
    public volatile boolean running;

    /** Called once the Flutter loader is ready: the background isolate starts. */
    public void startBackgroundIsolate() {
        running = true;
    }

    public void finishDartBackgroundExecution() {
        running = false;
        if (backgroundFlutterEngine != null) {
            backgroundFlutterEngine.destroy();
            backgroundFlutterEngine = null;
        }
    }
}

// Stand-in for Flutter's FlutterLoader: startInitialization records the app's info (settings); the rest
// of the start-up runs on executor, after which the loader is initialized.
package loader;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Initializer {
    public volatile Object settings;
    public volatile boolean initialized;
    public Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "flutter-loader");
        thread.setDaemon(true);
        return thread;
    });

    public void startInitialization(Context context) {
        if (settings == null) {
            settings = context.getApplicationInfo();
        }
    }
}

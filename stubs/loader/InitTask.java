// Stand-in for FlutterLoader's start-up step (ensureInitializationCompleteAsync): finishes the loader's
// start-up off the main thread, then posts the waiting step to the handler.
package loader;

import android.content.Context;
import android.os.Handler;

public final class InitTask implements Runnable {
    public final Initializer initializer;
    public final Context context;
    public final Handler handler;
    public final Runnable then;
    public final int kind;

    public InitTask(Initializer initializer, Context context, Handler handler, Runnable then, int kind) {
        this.initializer = initializer;
        this.context = context;
        this.handler = handler;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializer.initialized = true;
        handler.post(then);
    }
}

// Stand-in for androidx.concurrent.futures CallbackToFutureAdapter.Completer: the completer that a
// ResultListener keeps to finish its future later.
package completer;

import app.bridge.FutureBase;

public class Sink {
    public final FutureBase future = new FutureBase() {};

    public boolean setException(Throwable failure) {
        return future.setException(failure);
    }
}

// Stand-in for androidx.concurrent's CallbackToFutureAdapter.getFuture: gives the resolver a completer and returns the
// future that the completer finishes (failed if the resolver throws).
package app.bridge;

import completer.ResultListener;
import completer.Sink;
import results.PendingResult;

public final class ResultAdapter {
  public static PendingResult adapt(ResultListener resolver) {
    Sink sink = new Sink();
    try {
      resolver.describe(sink);
    } catch (Exception e) {
      sink.setException(e);
    }
    return sink.future;
  }
}

// Stand-in for CameraX's Futures.nonCancellationPropagating: a future with the outcome of another, whose cancellation
// leaves the other running.
package chains;

import app.bridge.FutureBase;
import results.PendingResult;

public final class ResultChains {
  public static PendingResult detached(PendingResult source) {
    FutureBase result = new FutureBase() {};
    result.setFuture(source);
    return result;
  }
}

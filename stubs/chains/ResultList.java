// Stand-in for CameraX's ListFuture (Futures.allAsList / successfulAsList): the list of the futures' values in order,
// once all are done. If allMustSucceed, the first failure fails it; otherwise a failed or cancelled future gives null.
// Cancelling it cancels the futures.
package chains;

import app.bridge.FutureBase;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import results.PendingResult;

public final class ResultList extends FutureBase {
  private final List futures;
  private final boolean allMustSucceed;
  private int remaining;

  public ResultList(List futures, boolean allMustSucceed, Executor executor) {
    this.futures = futures;
    this.allMustSucceed = allMustSucceed;
    this.remaining = futures.size();
    if (remaining == 0) {
      set(new ArrayList());
    }
    for (Object future : futures) {
      ((PendingResult) future).addListener(this::onDone, executor);
    }
  }

  private void onDone() {
    synchronized (futures) {
      if (--remaining > 0 && !allMustSucceed) {
        return;
      }
    }
    ArrayList values = new ArrayList();
    for (Object future : futures) {
      PendingResult f = (PendingResult) future;
      Object v = null;
      if (f.isDone()) {
        try {
          v = f.get();
        } catch (Exception e) {
          if (allMustSucceed) {
            setException(e instanceof ExecutionException ? e.getCause() : e);
            return;
          }
        }
      } else {
        return;
      }
      values.add(v);
    }
    set(values);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    boolean cancelled = super.cancel(mayInterruptIfRunning);
    if (cancelled) {
      for (Object future : futures) {
        ((PendingResult) future).cancel(mayInterruptIfRunning);
      }
    }
    return cancelled;
  }
}

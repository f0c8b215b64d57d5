// Stand-in for an R8-merged CallbackToFutureAdapter resolver of CameraX (kind = the lambda's index; 6: hand on the
// outcome of a future, on the given executor, for the listed surfaces).
package tasks;

import completer.ResultListener;
import completer.Sink;
import java.util.List;
import java.util.concurrent.Executor;
import results.PendingResult;

public final class CompletionTask implements ResultListener {
  public final PendingResult source;
  public final Executor executor;
  public final List surfaces;
  public final int kind;

  public CompletionTask(PendingResult source, Executor executor, List surfaces, int kind) {
    this.source = source;
    this.executor = executor;
    this.surfaces = surfaces;
    this.kind = kind;
  }

  @Override
  public Object describe(Sink sink) {
    source.addListener(() -> sink.future.setFuture(source), executor);
    return "surfaceList[" + surfaces.size() + "]";
  }
}

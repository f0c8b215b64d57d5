// Stand-in for CameraX's resolver of DeferrableSurfaces.surfaceListWithTimeout: completes with the surface list when
// it is ready, or fails with a TimeoutException (and cancels the list) when it is not done within the time-out.
package chains;

import completer.ResultListener;
import completer.Sink;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TimeoutResult implements ResultListener {
  public final long timeoutMillis;
  public final ResultList surfaces;
  public final ScheduledExecutorService scheduler;

  public TimeoutResult(long timeoutMillis, ResultList surfaces, ScheduledExecutorService scheduler) {
    this.timeoutMillis = timeoutMillis;
    this.surfaces = surfaces;
    this.scheduler = scheduler;
  }

  @Override
  public Object describe(Sink sink) {
    ScheduledFuture<?> timer = scheduler.schedule(() -> {
      if (!surfaces.isDone()) {
        sink.setException(new TimeoutException("Cannot complete surfaceList within " + timeoutMillis));
        surfaces.cancel(true);
      }
    }, timeoutMillis, TimeUnit.MILLISECONDS);
    surfaces.addListener(() -> timer.cancel(true), Runnable::run);
    sink.future.setFuture(surfaces);
    return "surfaceList";
  }
}

// Stand-in for Guava's AbstractFuture: a future completed once, by a value, a failure or cancellation, that then runs
// its listeners. Its fields are ones AtomicHelper swaps (the outcome, the listener stack); this stand-in guards them
// with its monitor instead, and threads blocked in get() wait on that monitor.
package app.bridge;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import results.PendingResult;

public abstract class FutureBase implements PendingResult {
  private static final Object NULL = new Object();

  /** Null while pending; then the value (NULL for null) or a Failure. */
  public volatile Object value;
  public volatile Listener listeners;

  private static final class Failure {
    final Throwable cause;

    Failure(Throwable cause) {
      this.cause = cause;
    }
  }

  public boolean set(Object result) {
    return complete(result == null ? NULL : result);
  }

  public boolean setException(Throwable failure) {
    return complete(new Failure(failure));
  }

  /** Completes this future with the outcome of the given one once that is done. */
  public void setFuture(PendingResult source) {
    source.addListener(() -> {
      try {
        set(source.get());
      } catch (ExecutionException e) {
        setException(e.getCause());
      } catch (CancellationException e) {
        cancel(false);
      } catch (InterruptedException e) {
        setException(e);
      }
    }, Runnable::run);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return complete(new Failure(new CancellationException("Future.cancel() was called.")));
  }

  private boolean complete(Object outcome) {
    Listener done;
    synchronized (this) {
      if (value != null) {
        return false;
      }
      value = outcome;
      done = listeners;
      listeners = null;
      notifyAll();
    }
    for (; done != null; done = done.next) {
      done.executor.execute(done.task);
    }
    return true;
  }

  @Override
  public void addListener(Runnable task, Executor executor) {
    synchronized (this) {
      if (value == null) {
        listeners = new Listener(task, executor, listeners);
        return;
      }
    }
    executor.execute(task);
  }

  @Override
  public boolean isDone() {
    return value != null;
  }

  @Override
  public boolean isCancelled() {
    return value instanceof Failure && ((Failure) value).cause instanceof CancellationException;
  }

  @Override
  public synchronized Object get() throws InterruptedException, ExecutionException {
    while (value == null) {
      wait();
    }
    return outcome();
  }

  @Override
  public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    long end = System.nanoTime() + unit.toNanos(timeout);
    while (value == null) {
      long left = end - System.nanoTime();
      if (left <= 0) {
        throw new TimeoutException();
      }
      TimeUnit.NANOSECONDS.timedWait(this, left);
    }
    return outcome();
  }

  private Object outcome() throws ExecutionException {
    if (value instanceof Failure) {
      Throwable cause = ((Failure) value).cause;
      if (cause instanceof CancellationException) {
        throw (CancellationException) cause;
      }
      throw new ExecutionException(cause);
    }
    return value == NULL ? null : value;
  }
}

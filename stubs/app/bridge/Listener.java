// Stand-in for Guava's AbstractFuture.Listener: a node of the stack of listeners to run on completion.
package app.bridge;

import java.util.concurrent.Executor;

public final class Listener {
  public final Runnable task;
  public final Executor executor;
  public Listener next;

  public Listener(Runnable task, Executor executor, Listener next) {
    this.task = task;
    this.executor = executor;
    this.next = next;
  }
}

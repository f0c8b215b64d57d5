/*
 * Runnable whose run does nothing. It carries a Task, which supplies its toString, and an owner
 * thread that is set from outside through the static setOwner.
 */
package app.bridge;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
  public final Task task;

  public OwnedRunnable(Task task) {
    this.task = task;
  }

  public static void setOwner(OwnedRunnable ownedRunnable, Thread thread) {
    ownedRunnable.setExclusiveOwnerThread(thread);
  }

  /** Does nothing. */
  @Override
  public void run() {}

  @Override
  public String toString() {
    return task.toString();
  }
}

package app.bridge;

/** A runnable that does nothing. */
public final class NoOpRunnable implements Runnable {
  /**
   * Has no side effects, so it may run any number of times.
   */
  @Override
  public void run() {}
}

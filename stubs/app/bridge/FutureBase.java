// Stand-in for Guava's AbstractFuture: the fields its AtomicHelper swaps (the result value, the waiting threads and the
// listeners to run).
package app.bridge;

public abstract class FutureBase {
  public volatile Object value;
  public volatile Waiter waiters;
  public volatile Listener listeners;
}

/*
 * Abstract set of operations on a future's waiter list, listener list and value, plus writes to a
 * waiter node's next link and thread; subclasses supply how each is done.
 */
package app.bridge;

public abstract class AtomicHelper {
  public abstract void setNext(Waiter node, Waiter newValue);

  public abstract void setThread(Waiter node, Thread newValue);

  public abstract boolean casWaiters(
      FutureBase future, Waiter current, Waiter update);

  public abstract boolean casListeners(
      FutureBase future, Listener current, Listener update);

  public abstract boolean casValue(FutureBase future, Object current, Object update);

  public abstract Waiter getWaiters(FutureBase future);

  public abstract Listener getListeners(FutureBase future);
}

// Stand-in for Guava's AbstractFuture.Listener: a node of the stack of listeners to run on completion.
package app.bridge;

public final class Listener {
  public Listener next;
}

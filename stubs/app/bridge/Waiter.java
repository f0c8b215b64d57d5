// Stand-in for Guava's AbstractFuture.Waiter: a node of the stack of threads blocked in get().
package app.bridge;

public final class Waiter {
}

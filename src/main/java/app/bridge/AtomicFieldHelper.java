package app.bridge;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicFieldHelper {

  /**
   * Returns true once the swap succeeds. Returns false as soon as the field holds a different
   * reference, since comparison is by identity.
   */
  public static boolean compareAndSetField(
      AtomicReferenceFieldUpdater updater, FutureBase target, Object expected, Object value) {
    while (true) {
      if (updater.compareAndSet(target, expected, value)) {
        return true;
      }
      // Retry only while the field still holds the expected value.
      if (updater.get(target) != expected) {
        return false;
      }
    }
  }
}

// Stand-in for firebase-components' Lazy: gets its value from the provider on first use and keeps it.
package providers;

import java.util.function.Supplier;

public final class LazyValue {
  private Supplier provider;
  private volatile Object value;

  public LazyValue(Supplier provider) {
    this.provider = provider;
  }

  public Object get() {
    if (value == null) {
      synchronized (this) {
        if (value == null) {
          value = provider.get();
          provider = null;
        }
      }
    }
    return value;
  }
}

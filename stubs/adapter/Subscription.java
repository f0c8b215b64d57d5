// Stand-in for androidx.window ConsumerAdapter.Subscription: the remove method, its target and the registered listener.
package adapter;

import java.lang.reflect.Method;

public final class Subscription {
    public final Method removeMethod;
    public final Object target;
    public final Object listener;

    public Subscription(Method removeMethod, Object target, Object listener) {
        this.removeMethod = removeMethod;
        this.target = target;
        this.listener = listener;
    }
}

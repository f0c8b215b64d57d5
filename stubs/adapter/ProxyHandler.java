// Stand-in for androidx.window ConsumerAdapter's ConsumerHandler: a Consumer proxy that hands each accepted value to a callback.
package adapter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ProxyHandler implements InvocationHandler {
    private final KClass valueClass;
    private final Function1 callback;

    public ProxyHandler(KClass valueClass, Function1 callback) {
        this.valueClass = valueClass;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (name.equals("accept") && args != null && args.length == 1) {
            callback.invoke(JvmClassMappingKt.getJavaClass(valueClass).cast(args[0]));
            return null;
        }
        if (name.equals("equals") && args != null && args.length == 1) {
            return proxy == args[0];
        }
        // Matched by name alone, as is toString; androidx.window's handler also checks the return
        // type and an empty argument list.
        if (name.equals("hashCode")) {
            return callback.hashCode();
        }
        if (name.equals("toString")) {
            return callback.toString();
        }
        throw new UnsupportedOperationException("Unexpected method call object:" + name);
    }
}

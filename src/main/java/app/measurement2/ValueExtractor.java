/*
 * Function that casts its argument to ValueHolder and returns that holder's value field; any other
 * argument type throws ClassCastException.
 */
package app.measurement2;

import java.util.function.Function;

public final class ValueExtractor implements Function {
    public ValueExtractor() {
    }

    @Override
    public final Object apply(Object object) {
        ValueHolder holder = (ValueHolder) object;
        return holder.value;
    }
}

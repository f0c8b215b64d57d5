/*
 * Base for suspend lambdas built on JobHolder's continuation; the stored integer is reported as
 * the arity. toString defers to the continuation when a completion exists. Otherwise it renders
 * the first generic interface without its 21-character kotlin.jvm.functions. prefix, so
 * kotlin.jvm.functions.Function2<...> prints as Function2<...>.
 */
package ble.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class IdentifiedCallback extends JobHolder implements FunctionBase, SuspendFunction {
    public final int id;

    public IdentifiedCallback(int id, Continuation suspension) {
        super(suspension);
        this.id = id;
    }

    @Override // FunctionBase
    public final int getArity() {
        return this.id;
    }

    @Override
    public final String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String string = getClass().getGenericInterfaces()[0].toString();
        if (string.startsWith("kotlin.jvm.functions.")) {
            string = string.substring(21);
        }
        Intrinsics.checkNotNullExpressionValue(string, "renderLambdaToString(...)");
        return string;
    }
}

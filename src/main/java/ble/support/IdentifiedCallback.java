package ble.support;

import continuation.Suspension;

import runtime.ArityAware;
import runtime.Checks;
import runtime.ReflectionSupport;

public abstract class IdentifiedCallback extends JobHolder implements ArityAware {
    public final int id;

    public IdentifiedCallback(int id, Suspension suspension) {
        super(suspension);
        this.id = id;
    }

    @Override // ArityAware
    public final int arity() {
        return this.id;
    }

    @Override
    public final String toString() {
        // With a caller set, the inherited rendering is used.
        if (caller != null) {
            return super.toString();
        }
        ReflectionSupport.factory.getClass();
        // The concrete class must declare an interface, or index 0 fails.
        String string = getClass().getGenericInterfaces()[0].toString();
        if (string.startsWith("kotlin.jvm.functions.")) {
            // The prefix is 21 characters: "kotlin.jvm.functions.Function2<...>" becomes
            // "Function2<...>".
            string = string.substring(21);
        }
        Checks.valueNotNull(string, "renderLambdaToString(...)");
        return string;
    }
}

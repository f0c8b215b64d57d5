package app.core;

import kotlin.jvm.internal.Lambda;

/**
 * Adds a public mutable timestamp; the arity goes straight to Lambda.
 */
public final class TimestampHolder extends Lambda {
    public long timestamp;

    public TimestampHolder(int arity) {
        super(arity);
    }
}

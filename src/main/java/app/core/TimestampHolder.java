package app.core;

import app.base.SizedBase;

/**
 * Adds a public mutable timestamp; the size goes straight to SizedBase.
 */
public final class TimestampHolder extends SizedBase {
    public long timestamp;

    public TimestampHolder(int size) {
        super(size);
    }
}

/*
 * Immutable result of one fetch. It pairs a timestamp, payload and metadata with a minimum and
 * maximum delay and a retry count. Every field is set once, in the constructor.
 */
package cachepolicy;

import meta.Metadata;

import payload.Payload;

public final class FetchResult {
    public final long timestamp;
    public final Payload payload;
    public final Metadata metadata;
    public final double minDelay;
    public final double maxDelay;
    public final int retries;

    public FetchResult(long timestamp, Payload payload, Metadata metadata, double minDelay, double maxDelay, int retries) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.metadata = metadata;
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
        this.retries = retries;
    }
}

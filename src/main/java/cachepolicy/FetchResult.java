/*
 * Immutable result of one fetch. It pairs a timestamp, payload and metadata with an upload rate
 * per minute, a back-off base and a back-off step in seconds. Every field is set once, in the
 * constructor.
 */
package cachepolicy;

import meta.Metadata;

import payload.Payload;

public final class FetchResult {
    public final long timestamp;
    public final Payload payload;
    public final Metadata metadata;
    public final double ratePerMinute;
    public final double backoffBase;
    public final int backoffStepSeconds;

    public FetchResult(long timestamp, Payload payload, Metadata metadata, double ratePerMinute, double backoffBase, int backoffStepSeconds) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.metadata = metadata;
        this.ratePerMinute = ratePerMinute;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = backoffStepSeconds;
    }
}

/*
 * Immutable result of one fetch. It pairs a timestamp, payload and metadata with the report upload
 * rate per minute, the back-off base and the back-off step in seconds. Every field is set once, in
 * the constructor.
 */
package cachepolicy;

import meta.Metadata;

import payload.Payload;

public final class FetchResult {
    public final long timestamp;
    public final Payload payload;
    public final Metadata metadata;
    public final double ratePerMinute;
    public final double backoffFactor;
    public final int intervalSeconds;

    public FetchResult(long timestamp, Payload payload, Metadata metadata, double ratePerMinute, double backoffFactor, int intervalSeconds) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.metadata = metadata;
        this.ratePerMinute = ratePerMinute;
        this.backoffFactor = backoffFactor;
        this.intervalSeconds = intervalSeconds;
    }
}

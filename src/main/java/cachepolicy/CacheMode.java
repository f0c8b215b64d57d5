/*
 * Three cache behaviours; the empty constructor adds no state to the constants.
 */
package cachepolicy;

public enum CacheMode {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION;

    CacheMode() {
    }
}

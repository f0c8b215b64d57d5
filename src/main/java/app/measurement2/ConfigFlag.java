/*
 * A named configuration flag that resolves to an override, a provider-supplied value, a cached
 * value or its default. On the main thread only the cached value is read. On other threads,
 * resolving first refreshes the cached value of every flag in FlagRegistry.flags under the shared
 * REFRESH_LOCK, then asks this flag's own provider.
 */
package app.measurement2;

import java.util.List;

import app.threads.ThreadChecks;

public final class ConfigFlag {
    public volatile Object cachedValue;
    public final String flagName;
    public final Object defaultValue;
    public final Object lock;
    public final ValueSupplier provider;

    /**
     * Shared by all flags, so cache writes during a refresh and main-thread cache reads never
     * interleave.
     */
    public static final Object REFRESH_LOCK = new Object();

    public ConfigFlag(String flagName, Object defaultValue,
                      ValueSupplier valueSupplier) {
        this.lock = new Object();
        this.cachedValue = null;
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.provider = valueSupplier;
    }

    public final Object resolve(Object override) {
        synchronized (this.lock) {}
        if (override != null) {
            return override;
        } else if (FlagEnvironment.current == null) {
            return this.defaultValue;
        } else {
            synchronized (REFRESH_LOCK) {
                if (ThreadChecks.isMainThread()) {
                    // A null cache, meaning nothing has been refreshed yet, falls back to the
                    // default.
                    return this.cachedValue == null ? this.defaultValue : this.cachedValue;
                }
            }

            try {
                for (ConfigFlag ff : (List<ConfigFlag>) FlagRegistry.flags) {
                    Object freshValue = null;
                    if (ThreadChecks.isMainThread()) {
                        throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                    }
                    try {
                        if (ff.provider != null) {
                            // A provider throwing IllegalStateException leaves null in that flag's
                            // cache; a SecurityException ends the whole refresh loop.
                            freshValue = ff.provider.get();
                        }
                    } catch (IllegalStateException ignored) {
                    }

                    synchronized (REFRESH_LOCK) {
                        ff.cachedValue = freshValue;
                    }
                }
            } catch (SecurityException ignored) {
            }

            if (this.provider != null) {
                try {
                    // A null from the provider is returned as is; only a missing provider or one
                    // of the two caught exceptions leads to the default.
                    return this.provider.get();
                } catch (SecurityException ignored) {
                    ;
                } catch (IllegalStateException ignored) {
                    ;
                }
            }

            return this.defaultValue;
        }
    }
}

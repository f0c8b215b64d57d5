/*
 * Host-bound counterpart of the worker initialization guard. Construction bumps the host's
 * component count, and initialized components are tallied on the host's atomic counter.
 */
package app.measurement2;

public abstract class Initializer extends BaseHelper {
    public boolean initialized;

    public Initializer(AppMeasurementImpl service) {
        super(service);
        ((AppMeasurementImpl) this.host).componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!this.doInitialize()) {
            ((AppMeasurementImpl) this.host).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean doInitialize();
}

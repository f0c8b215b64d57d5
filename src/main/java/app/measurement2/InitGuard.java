/*
 * A worker-bound component with one-time initialization. Construction bumps the worker's component
 * count; initialize runs doInitialize once, then bumps the worker's initialized count and sets the
 * flag.
 */
package app.measurement2;

public abstract class InitGuard extends WorkerComponent {
    public boolean initialized;

    public InitGuard(MeasurementWorker worker) {
        super(worker);
        ((MeasurementWorker) this.worker).componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            // If doInitialize throws, neither the count nor the flag changes, so initialize can be
            // called again.
            this.doInitialize();
            ((MeasurementWorker) this.worker).initializedCount++;
            this.initialized = true;
        }
    }

    public abstract void doInitialize();
}

/*
 * Base for components attached to an AppMeasurementImpl host; its worker-thread check confirms the
 * host's scheduler is initialized, then delegates to it.
 */
package app.measurement2;

import app.component.HostedComponent;

public abstract class BaseHelper extends HostedComponent {
    public BaseHelper(AppMeasurementImpl service) {
        super(service);
    }

    @Override
    public final void checkOnWorkerThread() {
        Scheduler scheduler = ((AppMeasurementImpl) this.host).scheduler;
        AppMeasurementImpl.checkInitialized(scheduler);

        scheduler.checkOnWorkerThread();
    }
}

package app.measurement2;

import app.component.HostedComponent;

public abstract class BaseHelper extends HostedComponent {
    public BaseHelper(MeasurementService service) {
        super(service);
    }

    @Override
    public final void checkOnWorkerThread() {
        // The scheduler is checked ready first, then asked to assert the calling thread.
        Scheduler scheduler = ((MeasurementService) this.host).scheduler;
        MeasurementService.checkReady(scheduler);

        scheduler.checkOnWorkerThread();
    }
}

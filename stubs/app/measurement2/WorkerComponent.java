// Stand-in for the measurement service's component base: a part of the service worker.
package app.measurement2;

public abstract class WorkerComponent {
    public final Object worker;

    public WorkerComponent(MeasurementWorker worker) {
        this.worker = worker;
    }
}

// Stand-in for the measurement SDK's client component base: a part of the measurement object `host` that
// may only be used from its worker thread.
package app.component;

import app.measurement2.AppMeasurementImpl;

public abstract class HostedComponent {
    public final AppMeasurementImpl host;

    public HostedComponent(AppMeasurementImpl host) {
        this.host = host;
    }

    public abstract void checkOnWorkerThread();
}

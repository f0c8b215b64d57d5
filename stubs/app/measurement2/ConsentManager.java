// Stand-in for the measurement SDK's consent manager: the consent waiting to be applied and applying one.
package app.measurement2;

import app.component.HostedComponent;

public final class ConsentManager extends HostedComponent {
    public ConsentState pendingConsent;

    public ConsentManager(AppMeasurementImpl host) {
        super(host);
    }

    @Override
    public void checkOnWorkerThread() {
        host.scheduler.checkOnWorkerThread();
    }

    public void applyConsent(ConsentState state, boolean fromStorage, long timestamp) {
        host.preferences.setConsentState(state);
    }
}

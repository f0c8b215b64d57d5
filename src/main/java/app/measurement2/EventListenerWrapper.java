/*
 * Adapts the EventListener callback to the object held in remoteListener, passing each event's
 * timestamp, params, name and origin to its Q0 method unchanged.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerWrapper implements EventListener {

    public final com.google.android.gms.internal.measurement.O_2 remoteListener;
    public final AppMeasurementDynamiteService service;

    public EventListenerWrapper(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.O_2 remoteListener) {
        this.service = service;
        this.remoteListener = remoteListener;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String name, String origin) {
        try {
            remoteListener.Q0(timestamp, params, name, origin);
        } catch (RemoteException e) {
            var appMeasurement = this.service.n;
            if (appMeasurement != null) {
                var logger = appMeasurement.logger;
                AppMeasurementImpl.requireLogger(logger);
                logger.error.logValue(e, "Event listener threw exception");
            }
        }
    }
}

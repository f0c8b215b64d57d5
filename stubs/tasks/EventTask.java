// Stand-in for an R8-merged measurement Runnable; kind 12 logs one event for an app id on the service it
// was posted by.
package tasks;

import android.os.Bundle;

import app.measurement2.AppMeasurementService;

public final class EventTask implements Runnable {
    public final Object owner;
    public final String appId;
    public final String name;
    public final Bundle params;

    public EventTask(Object owner, String appId, String name, Bundle params, int kind) {
        this.owner = owner;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        ((AppMeasurementService) owner).logEvent(appId, name, params);
    }
}

// Stand-in for the measurement SDK's app identity: the app and Google app ids and the cached app
// instance id.
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class Identity {
    public final String appId;
    public final String googleAppId;
    public final AtomicReference<String> instanceId = new AtomicReference<>();

    public Identity(String appId, String googleAppId) {
        this.appId = appId;
        this.googleAppId = googleAppId;
    }

    public String getAppId() {
        return appId;
    }

    public String getGoogleAppId() {
        return googleAppId;
    }
}

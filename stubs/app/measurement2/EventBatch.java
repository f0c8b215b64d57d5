// Stand-in for the measurement SDK's app metadata that goes with each request to the service: the app id
// and the key of its event-editing (EES) config.
package app.measurement2;

public final class EventBatch {
    public final String appId;
    public final String configKey;

    public EventBatch(String appId, String configKey) {
        this.appId = appId;
        this.configKey = configKey;
    }
}

// Stand-in for Crashlytics' CrashlyticsReport: the report's content as sent.
package payloads;

public final class Payload {
    public final String content;

    public Payload(String content) {
        this.content = content;
    }
}

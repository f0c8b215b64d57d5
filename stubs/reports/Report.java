// Stand-in for Crashlytics' CrashlyticsReportWithSessionId: a report and the session (file) it came from.
package reports;

import payloads.Payload;

public final class Report {
    public final String fileName;
    public final Payload payload;

    public Report(String fileName, Payload payload) {
        this.fileName = fileName;
        this.payload = payload;
    }
}

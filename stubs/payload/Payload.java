// Stand-in for Crashlytics' Settings.SessionData: how many custom exception events and complete sessions
// to keep.
package payload;

public final class Payload {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public Payload(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}

// Stand-in for Crashlytics' Settings.SessionData: how many custom exception events and complete sessions
// to keep.
package payload;

public final class Payload {
}

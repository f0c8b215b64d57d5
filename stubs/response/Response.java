// Stand-in for Crashlytics' CurrentTimeProvider: the time that settings expiry is counted from.
package response;

public interface Response {
}

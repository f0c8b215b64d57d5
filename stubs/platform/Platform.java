// Stand-in for Crashlytics' InstallIdProvider: the id of this installation.
package platform;

public interface Platform {
}

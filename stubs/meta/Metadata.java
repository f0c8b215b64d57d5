// Stand-in for Crashlytics' Settings.FeatureFlagData: which kinds of report are collected.
package meta;

public final class Metadata {
}

// Stand-in for the pigeon-generated enum OverScrollMode of webview_flutter_android.
package webview.bridge;

public enum OverScrollMode {
    ALWAYS,
    IF_CONTENT_SCROLLS,
    NEVER,
    UNKNOWN
}

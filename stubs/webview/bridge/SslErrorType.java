// Stand-in for the pigeon-generated enum SslErrorType of webview_flutter_android.
package webview.bridge;

public enum SslErrorType {
    DATE_INVALID,
    EXPIRED,
    ID_MISMATCH,
    INVALID,
    NOT_YET_VALID,
    UNTRUSTED,
    UNKNOWN
}

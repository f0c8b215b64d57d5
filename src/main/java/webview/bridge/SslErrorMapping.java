/*
 * Maps each SslErrorType constant's ordinal to a case number from 1 to 7, in the order the
 * constants are listed here, for switching over that enum.
 */
package webview.bridge;

public abstract class SslErrorMapping {
    public static final int[] $SwitchMap$webview$bridge$SslErrorType = new int[SslErrorType.values().length];

    static {
        // Each store is guarded separately, so if a constant is absent at run time only its own
        // slot stays 0 and the others are still filled.
        try {
            $SwitchMap$webview$bridge$SslErrorType[SslErrorType.DATE_INVALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$bridge$SslErrorType[SslErrorType.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$bridge$SslErrorType[SslErrorType.ID_MISMATCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$bridge$SslErrorType[SslErrorType.INVALID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$bridge$SslErrorType[SslErrorType.NOT_YET_VALID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$bridge$SslErrorType[SslErrorType.UNTRUSTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$bridge$SslErrorType[SslErrorType.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}

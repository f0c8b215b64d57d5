/*
 * Has no fields, so its fixed toString text and constant hashCode agree with equals treating any
 * two instances as the same.
 */
package app.registry;

public final class LoggingOptions {

    @Override
    public String toString() {
        return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
    }

    // All instances are equal.
    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof LoggingOptions;
    }

    @Override
    public int hashCode() {
        return 1269983555;
    }

}

/*
 * Unchecked exception whose only payload is an error message, which it compares, hashes and
 * prints.
 */
package app.ble;

import app.bridge.RegistrationUtils;

import kotlin.jvm.internal.Intrinsics;

// Exception carrying a plugin error message.
public final class PluginException extends RuntimeException {
    public final String errorMessage;

    public PluginException(String errorMessage) {
        // No message is passed to RuntimeException, so getMessage() returns null and the text
        // lives only in errorMessage and toString.
        super();
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginException)) {
            return false;
        }
        PluginException other = (PluginException)obj;
        // Equality looks only at the message, so two throws with the same text are equal whatever
        // their stack traces.
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    public final String toString() {
        return RegistrationUtils.joinStrings(new StringBuilder("PluginException(errorMessage="), this.errorMessage, ")");
    }
}

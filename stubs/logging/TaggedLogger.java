// Stand-in for Play services common.internal.GmsLogger: android.util.Log under a tag, with a message prefix.
package logging;

import android.util.Log;

public final class TaggedLogger {
    public final String tag;
    private final String prefix;

    public TaggedLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix == null || prefix.isEmpty() ? null : prefix;
    }

    public String withPrefix(String message) {
        return prefix == null ? message : prefix.concat(message);
    }

    public void error(String tag, String message, Throwable error) {
        if (Log.isLoggable(this.tag, Log.ERROR)) {
            Log.e(tag, withPrefix(message), error);
        }
    }
}

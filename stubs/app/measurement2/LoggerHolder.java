// Stand-in for the measurement SDK's logger: one channel per level (error, warning, info, debug, verbose),
// each writing its message, and the values after it, to the Android log under the SDK's tag.
package app.measurement2;

import android.util.Log;

public final class LoggerHolder {
    public final class Channel {
        public final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, tag, message);
        }

        public void logWithArg(Object value, String message) {
            Log.println(priority, tag, message + ": " + value);
        }

        public void logValue(Object value, String message) {
            logWithArg(value, message);
        }

        public void logWithArgs(Object value, Object value2, String message) {
            Log.println(priority, tag, message + ": " + value + ", " + value2);
        }
    }

    private final String tag;
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public LoggerHolder(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

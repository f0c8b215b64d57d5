// Stand-in for the measurement service's event-name table: a reserved short name and its long form.
package measurement;

public final class EventNames {
    public static final String[] sourceNames = {"_e", "_s", "_vs", "_cmp"};
    public static final String[] targetNames = {"user_engagement", "session_start", "screen_view", "campaign_details"};

    private EventNames() {
    }

    /** The name in to at the index of name in from, or null when from does not hold it. */
    public static String translate(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}

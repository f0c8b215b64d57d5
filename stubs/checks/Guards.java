// Stand-in for Play services common.internal.Preconditions.
package checks;

/**
 * Throws when a state check fails or a reference is null.
 */
public final class Guards {
    private Guards() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}

// Stand-in for media3 Assertions.checkNotNull.
package media;

/**
 * Always checks, ignoring media3's ASSERTIONS_ENABLED switch.
 */
public final class Guards {
    private Guards() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}

package helpers;

/**
 * Hash step of the data classes' hashCode: adds the hash of a nullable value, then multiplies.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static int mixHash(int hash, Object value, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}

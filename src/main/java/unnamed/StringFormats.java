package unnamed;

/**
 * The string concatenations the compiler outlined for data-class toString(): prefix, value,
 * suffix.
 */
public final class StringFormats {
    private StringFormats() {
    }

    public static final String joinInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a generated hashCode: (hash + the long's hash) times the multiplier. */
    public static final int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}

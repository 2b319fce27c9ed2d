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
}

package unnamed;

/** String concatenations that compiled Kotlin string templates turn into. */
public final class TextFormat {
    private TextFormat() {
    }

    /** prefix followed by the number, as "$prefix$value". */
    public static String withLong(long value, String prefix) {
        return prefix + value;
    }
}

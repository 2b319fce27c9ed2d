package unnamed;

/**
 * Outlined steps of data class hashCode and of string templates (the kotlin compiler's generated
 * code, outlined by R8).
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** One non-null field folded into the running hash: (running + value.hashCode()) * multiplier. */
    public static int accumulateHash(int running, int multiplier, Object value) {
        return (running + value.hashCode()) * multiplier;
    }

    /** first + second + third, as a string template does. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}

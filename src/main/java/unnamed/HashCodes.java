package unnamed;

/**
 * Outlined steps of data class hashCode (the kotlin compiler's generated code, outlined by R8):
 * one field folded into the running hash, (running + hash(value)) * multiplier.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mixString(String value, int running, int multiplier) {
        return (running + value.hashCode()) * multiplier;
    }

    public static int mixLong(long value, int running, int multiplier) {
        return (running + Long.hashCode(value)) * multiplier;
    }

    /** A Boolean field: kotlin's Boolean.hashCode is 1231 for true and 1237 for false. */
    public static int mixBoolean(int running, int multiplier, boolean value) {
        return (running + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int running, int multiplier, boolean value) {
        return mixBoolean(running, multiplier, value);
    }
}

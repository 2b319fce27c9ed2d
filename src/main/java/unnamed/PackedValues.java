package unnamed;

/**
 * Equality of packed inline values (a Color is one long): equal exactly when the packed bits are.
 */
public final class PackedValues {

    private PackedValues() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}

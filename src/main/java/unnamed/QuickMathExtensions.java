package unnamed;

/**
 * An outlined step of a data class hashCode (the kotlin compiler's generated code, outlined by
 * R8): one Float field folded into the running hash.
 */
public final class QuickMathExtensions {
    private QuickMathExtensions() {
    }

    /** (running + Float.hashCode(value)) * multiplier. */
    public static int mixHash(float value, int running, int multiplier) {
        return (running + Float.hashCode(value)) * multiplier;
    }
}

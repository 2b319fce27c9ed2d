package unnamed;

/**
 * Thrown after a call that never returns normally (an error report that throws), so the compiler
 * sees the branch end; kotlin's KotlinNothingValueException in place.
 */
public final class ProviderError extends RuntimeException {
    public final int kind;

    public ProviderError(int kind) {
        super("A call that never returns has returned");
        this.kind = kind;
    }
}

package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers that the libraries' error, require and exhaustive-when failures were outlined
 * into. None of them returns normally.
 */
public final class Failures {

    private Failures() {
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void raiseState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The message is the prefix followed by the value, e.g. "Empty enum: " and the array class.
     */
    public static final void fail(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void illegalArgument() {
        throw new IllegalArgumentException();
    }

    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * A when over all cases that still found none, e.g. a Boolean? that is neither true, false nor
     * null.
     */
    public static final void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The message is the prefix followed by the class that could not be instantiated.
     */
    public static final void instantiationError(String prefix, Object type, Throwable cause) {
        throw new RuntimeException(prefix + type, cause);
    }
}

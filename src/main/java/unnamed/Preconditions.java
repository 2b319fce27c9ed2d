/*
 * Static helpers that each throw IllegalArgumentException, IllegalStateException or
 * IndexOutOfBoundsException carrying the given message.
 */
package unnamed;

public abstract class Preconditions {

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The Void return type lets a call sit where an expression is expected, such as after return,
     * though no value ever comes back.
     */
    public static final Void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Compose ui's throwIllegalStateException(message): always throws. */
    public static final void b(String message) {
        throw new IllegalStateException(message);
    }

    /** Compose's checkPrecondition failure (IllegalStateException), under the name TaggedTask kind 2 calls it by. */
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }
}

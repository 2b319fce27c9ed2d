package unnamed;

/**
 * Precondition failures of copied library code (Compose's requirePrecondition).
 */
public final class Requirements {
    private Requirements() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

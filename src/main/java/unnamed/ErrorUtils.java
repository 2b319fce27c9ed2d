package unnamed;

/**
 * kotlin's error(message) (inline in the library, so restated): throws IllegalStateException with
 * the message.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static Void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** Attaches a later failure to the first one (kotlin's addSuppressed). */
    public static void addSuppressed(Throwable first, Throwable later) {
        first.addSuppressed(later);
    }
}

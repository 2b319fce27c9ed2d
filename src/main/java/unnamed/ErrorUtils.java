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
}

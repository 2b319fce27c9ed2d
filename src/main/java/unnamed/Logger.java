package unnamed;

/**
 * Failure helpers of the compiled code under the names their callers use.
 */
public abstract class Logger {

    /** kotlin's error(message): always throws IllegalStateException with the message. */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}

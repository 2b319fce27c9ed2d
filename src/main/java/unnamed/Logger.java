package unnamed;

/**
 * Failure helpers of the compiled code under the names their callers use.
 */
public abstract class Logger {

    /**
     * A warning log line (Android's Log.w), as every caller reads it: pdfbox's AFM parser and CCITT
     * code tree, Compose's motion-duration scale and the ONNX decoder each log and go on (or
     * return). Where android.util.Log is not available (plain JVM) the line goes to standard out.
     */
    public static void warn(String message) {
        try {
            android.util.Log.w("Logger", message);
        } catch (RuntimeException e) {
            System.out.println("W/Logger: " + message);
        }
    }

    /**
     * kotlin's error(message): always throws IllegalStateException with the message. The throwing
     * meaning is what the compose and coroutine copies need; LatestReleaseFetcher reads it as a log.
     */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's require(false) { message }: always throws IllegalArgumentException with the message. */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's require(false) { message } as the okio copies call it: throws IllegalArgumentException. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's progression check: throws IllegalArgumentException with the message ("Step is zero."). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** What the compiled code throws after a call that never returns (kotlin's Nothing). */
    public static void throwError() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** kotlin's require(false) { message } as the ktor char tree calls it: IllegalArgumentException. */
    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** fontbox's CID charset asked for a glyph name: IllegalStateException with the message. */
    public static void reportUnsupported(String message) {
        throw new IllegalStateException(message);
    }

    /** fontbox's TTF stream ended early: its EOFException (with the message when one is given). */
    public static void unexpectedEnd(String message) {
        Logger.<RuntimeException>throwUnchecked(new java.io.EOFException(message));
    }

    public static void unexpectedEnd() {
        Logger.<RuntimeException>throwUnchecked(new java.io.EOFException());
    }

    private static <T extends Throwable> void throwUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}

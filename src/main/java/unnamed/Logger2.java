package unnamed;

import android.util.Log;

/**
 * Log lines (android.util.Log) and a state failure, under the names their callers use. Where
 * android.util.Log is not available (plain JVM) a line goes to standard out instead, as the
 * CollaborationServer code around these calls does for its own lines.
 */
public final class Logger2 {
    private Logger2() {
    }

    /** An info line under the tag. */
    public static void info(String tag, String message) {
        try {
            Log.i(tag, message);
        } catch (RuntimeException e) {
            System.out.println("I/" + tag + ": " + message);
        }
    }

    /** A warning line under the tag, with the cause's stack trace when there is one. */
    public static void warn(Throwable cause, String tag, String message) {
        try {
            Log.w(tag, message, cause);
        } catch (RuntimeException e) {
            System.out.println("W/" + tag + ": " + message + (cause != null ? " \u2014 " + cause : ""));
        }
    }

    /** Compose's throwIllegalStateException: always throws IllegalStateException with the message. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}

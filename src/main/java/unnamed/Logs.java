package unnamed;

import android.util.Log;

/**
 * The app's logging: android.util.Log, or standard output where Log is not available (local unit
 * tests), as "E/tag: message — error".
 */
public final class Logs {
    private Logs() {
    }

    /** Logs an error with its throwable. */
    public static void error(Throwable error, String tag, String message) {
        try {
            Log.e(tag, message, error);
        } catch (RuntimeException e) {
            System.out.println("E/" + tag + ": " + message + " \u2014 " + error);
        }
    }
}

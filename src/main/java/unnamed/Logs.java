package unnamed;

import android.util.Log;

/**
 * The app's logging: android.util.Log, or standard output where Log is not available (local unit
 * tests), as "E/tag: message — error".
 */
public final class Logs {
    /** The instance the callers name before the static calls (Logs.INSTANCE). */
    public static final Logs INSTANCE = new Logs();

    private Logs() {
    }

    /** Logs a line under the app's tag, as an error when error is true. */
    public static void log(String message, boolean error) {
        try {
            if (error) {
                Log.e("Notavela", message);
            } else {
                Log.i("Notavela", message);
            }
        } catch (RuntimeException e) {
            System.out.println((error ? "E/Notavela: " : "I/Notavela: ") + message);
        }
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

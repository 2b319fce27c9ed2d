package unnamed;

import android.util.Log;

/** Reports a failure that the app goes on after (kotlin's error log), e.g. a constant that can't be read. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void report(String message) {
        try {
            Log.e("Notavela", message);
        } catch (RuntimeException e) {
            // android.util.Log is not there (a plain JVM test): the message goes to stderr.
            System.err.println("E/Notavela: " + message);
        }
    }
}

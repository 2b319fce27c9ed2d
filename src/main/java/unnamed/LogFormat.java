package unnamed;

/**
 * The fallback log line printed when android.util.Log is unavailable: the tagged message, a
 * separator and the throwable.
 */
public final class LogFormat {
    private LogFormat() {
    }

    public static String withThrowable(Throwable throwable, String separator, String message) {
        return message + separator + throwable;
    }

    /** withThrowable under the name SettingsLoadLambda calls it by. */
    public static String withError(Throwable throwable, String separator, String message) {
        return withThrowable(throwable, separator, message);
    }
}

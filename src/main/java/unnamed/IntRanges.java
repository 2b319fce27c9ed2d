package unnamed;

/**
 * The log line printed when android.util.Log is missing (local runs), under the name TaggedTask's
 * share action calls it by: LogFormat.withThrowable.
 */
public final class IntRanges {
    private IntRanges() {
    }

    public static String describe(Throwable throwable, String separator, String message) {
        return LogFormat.withThrowable(throwable, separator, message);
    }
}

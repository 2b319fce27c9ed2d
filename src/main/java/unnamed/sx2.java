package unnamed;

/**
 * kotlin's Result.throwOnFailure ({@link #y}) and the Compose runtime's updateChangedFlags
 * ({@link #E}) under their shrunk names (see {@link ResultUtils}).
 */
public final class sx2 {
    private sx2() {
    }

    /** throwOnFailure: rethrows when the raw result is a failure, returns otherwise. */
    public static void y(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    /** updateChangedFlags: the changed flags a restarting composable passes on. */
    public static int E(int flags) {
        return ResultUtils.updateChangedFlags(flags);
    }
}

package unnamed;

import kotlin.ResultKt;

/**
 * kotlin.ResultKt.throwOnFailure under the names its callers use.
 */
public final class ResultChecks {

    private ResultChecks() {
    }

    /**
     * Rethrows the exception when the value is a failed Result; returns otherwise.
     */
    public static final void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static final void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The raw failed-Result value for exception (kotlin's createFailure), as a continuation's
     * invokeSuspend receives it.
     */
    public static final Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}

package unnamed;

import kotlin.Result;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * The Result helpers of kotlinx.coroutines' CompletionState that the coroutine copies call
 * (kotlin's own ResultKt has the others).
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** kotlinx recoverResult: a job's final state as the Result a continuation resumes with. */
    public static Object recoverResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            return kotlin.ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }

    /** The state-to-Result step of kotlinx's afterResume (recoverResult). */
    public static Object toState(Object state) {
        return recoverResult(state);
    }

    /** kotlin Result.exceptionOrNull for a boxed result value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}

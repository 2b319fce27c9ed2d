package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.ResultKt;

/**
 * kotlin.ResultKt.throwOnFailure and the Compose runtime's updateChangedFlags under the names
 * their callers use.
 */
public final class ResultUtils {

    private ResultUtils() {
    }

    /**
     * Rethrows the exception when the value is a failed Result; returns otherwise.
     */
    public static final void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The changed flags a recomposing lambda passes on to the composable it re-runs.
     */
    public static final int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static final int updateChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static final int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static final int withFlag(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static final int markChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static final int adjustFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static final int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static final int pick(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

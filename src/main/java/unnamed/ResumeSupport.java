package unnamed;

import kotlinx.coroutines.JobSupportKt;

/** kotlinx-coroutines' job-state helpers (COMPLETING_WAITING_CHILDREN, unboxState) under the names CodecUtils.runBlock uses. */
public final class ResumeSupport {
    /** makeCompletingOnce's answer while children are still running: no final state yet. */
    public static final Object NO_VALUE = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private ResumeSupport() {
    }

    /** The value of a final job state (unboxes an incomplete-state box). */
    public static Object unwrap(Object state) {
        return JobSupportKt.unboxState(state);
    }
}

package unnamed;

import kotlinx.coroutines.JobSupportKt;

/**
 * The marker states of kotlinx.coroutines' JobSupport that the coroutine copies compare with.
 */
public final class Symbols {
    /**
     * What tryMakeCompleting (kotlinx makeCompletingOnce) returns while the job still waits for its
     * children: kotlinx's COMPLETING_WAITING_CHILDREN (its own retry marker never leaves that call).
     */
    public static final Object COMPLETING_WAITING_CHILDREN = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private Symbols() {
    }
}

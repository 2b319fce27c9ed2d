package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * A completable job (kotlinx.coroutines' Job(parent)), with fail as the shrunk code names
 * completeExceptionally.
 */
public final class CoroutineContext3 extends JobImpl {
    public CoroutineContext3(Job parent) {
        super(parent);
    }

    public final boolean fail(Throwable cause) {
        return completeExceptionally(cause);
    }
}

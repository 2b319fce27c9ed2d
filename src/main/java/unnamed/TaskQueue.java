package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' CancellableContinuationImpl under the short names its callers use: s() sets
 * up cancellability, b(cause) cancels, p() reads the result (COROUTINE_SUSPENDED while the caller
 * still waits). ComposeHelpers.withTransaction suspends on one while Room's transaction thread
 * runs the block. release() detaches it from its parent job when its dispatched continuation is
 * released.
 */
public class TaskQueue extends CancellableContinuationImpl {

    public TaskQueue(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void s() {
        initCancellability();
    }

    public final boolean b(Throwable cause) {
        return cancel(cause);
    }

    public final Object p() {
        return getResult();
    }

    /**
     * Resumes with Unit on dispatcher, which is already running this code (kotlinx.coroutines'
     * resumeUndispatched, as a delayed resume's task does).
     */
    public final void C(TaskItem dispatcher) {
        resumeUndispatched(dispatcher, Unit.INSTANCE);
    }

    /** Detaches this continuation from its parent job, as a reused continuation is released. */
    public final void release() {
        detachChild$kotlinx_coroutines_core();
    }
}

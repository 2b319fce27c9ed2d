/*
 * Completable job that attaches to a parent job at construction and fixes attached once: it walks
 * the JobRef chain starting from its own state, reading each state with a volatile Unsafe read,
 * and sets attached true only if some job on that chain handles exceptions. completeUnit and
 * completeExceptionally feed Unit or a CompletionFailure to tryComplete.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.Unit;

public class JobCompletionState extends CoroutineBase implements CompletableMarker {
    public final boolean attached;

    public JobCompletionState(JobControl job) {
        super(true);
        attachTo(job);
        // follows the job chain from the current state until a job reports isCompleted()
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long stateOffset = CoroutineBase.STATE_OFFSET;
        final StateValue state = (StateValue) unsafe.getObjectVolatile(this, stateOffset);
        JobHandle ref = null;
        if (state instanceof JobRef) {
            ref = (JobRef) state;
        }
        if (ref != null) {
            CoroutineBase innerJob = ref.getJob();
            for (; ; ) {
                // The first job that handles exceptions ends the walk with attached true.
                if (innerJob.handlesException()) {
                    attached = true;
                    return;
                }
                final StateValue inner = (StateValue) UnsafeAccess.UNSAFE.getObjectVolatile(innerJob, stateOffset);
                JobHandle innerRef = null;
                if (inner instanceof JobRef) {
                    innerRef = (JobRef) inner;
                }
                // A state that is not a JobRef, including none at the start, ends the walk with
                // attached false.
                if (innerRef == null) break;
                innerJob = innerRef.getJob();
            }
        }
        attached = false;
    }

    @Override
    public final boolean handlesException() {
        return attached;
    }

    @Override
    public final boolean supportsCancellation() {
        return true;
    }

    public final boolean completeUnit() {
        return this.tryComplete(Unit.INSTANCE);
    }

    public final boolean completeExceptionally(Throwable cause) {
        final CompletionFailure state = new CompletionFailure(cause, false);
        return this.tryComplete(state);
    }
}

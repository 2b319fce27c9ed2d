/*
 * Job that builds a coroutine from the given block at construction, with itself as receiver and
 * completion, and starts it when runBody resumes the intercepted continuation with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineRunner extends SuspendingJob {

    public final Continuation continuation;

    public CoroutineRunner(ActionChain ctx, Function2 block) {
        super(ctx, false);
        this.continuation = ObjectUtils.createCoroutine(block, this, this);
    }

    @Override
    public final void runBody() {
        Continuation cont = this.continuation;
        try {
            Coroutines.resumeCancellable(ObjectUtils.intercepted(cont), Unit.INSTANCE);
        } catch (Throwable t) {
            // A failure while resuming is first reported against this job.
            AnimationUtils.reportFailure(this, t);
            throw null;
        }
    }
}

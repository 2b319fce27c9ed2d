/*
 * Base for a coroutine that is also a job: its context is the parent context combined with this
 * coroutine, and resuming it drives the job toward completion. resumeWith wraps a failure in a
 * Failure, tries to complete, and stops if children are still running, otherwise passing the state
 * to afterCompletion; onCompletionValue sends a Failure to onCancelled and any other state to
 * onSuccess.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AbstractCoroutine extends CoroutineBase implements Continuation, CoroutineScopeOwner {
    public final ActionChain context;

    public AbstractCoroutine(ActionChain parentContext, boolean initParentJob) {
        super(initParentJob);
        // The parent job is found under JOB_KEY and linked before the combined context is formed.
        JobControl parent = (JobControl) parentContext.decorate(DefaultShape.JOB_KEY);
        this.initParentJob(parent);
        this.context = parentContext.then(this);
    }

    @Override
    public final void dispatchTo(Throwable task) {
        BuildersKt2.dispatch(this.context, task);
    }

    @Override
    public String getDebugName() {
        return super.getDebugName();
    }

    @Override
    public final ActionChain getContext() {
        return this.context;
    }

    @Override
    public final ActionChain getCoroutineContext() {
        return this.context;
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onSuccess(Object state) {
    }

    @Override
    public final void onCompletionValue(Object state) {
        if (state instanceof Failure) {
            Failure failure = (Failure) state;
            // handled is true only when the Failure's flag, read volatilely at HANDLED_OFFSET,
            // equals 1.
            this.onCancelled(failure.cause, UnsafeAccess.UNSAFE.getIntVolatile(failure, Failure.HANDLED_OFFSET) == 1);
            return;
        }
        this.onSuccess(state);
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable throwable = ResultKt.exceptionOrNull(result);
        // A newly built Failure starts with its flag false.
        Object wrapped = throwable != null ? new Failure(throwable, false) : result;

        Object state = this.tryMakeCompleting(wrapped);
        // While the job waits for its children this returns; it completes when they do.
        if (state == Symbols.COMPLETING_WAITING_CHILDREN) {
            return;
        }

        this.afterCompletion(state);
    }

    @Override
    public final String describeCancellation() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        sb.append(" was cancelled");
        return sb.toString();
    }
}

/*
 * Coroutine that, when it completes, hands its result to a wrapped continuation. It can resume
 * that continuation directly or through its interceptor, and it exposes the continuation as the
 * caller frame when it is one.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class ContinuationWrapper4 extends AbstractCoroutine implements StackFrame {
    public final Continuation continuation;

    public ContinuationWrapper4(Continuation continuation, ActionChain actionChain) {
        // The true argument is passed on to AbstractCoroutine together with the action chain.
        super(actionChain, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isResumable() {
        return true;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onCompleted() {
    }

    @Override
    public void afterResume(Object obj) {
        Continuation continuation = this.continuation;
        // Resumes on the current thread with the recovered result.
        continuation.resumeWith(ResultKt.recoverResult(obj));
    }

    @Override
    public void dispatchResume(Object obj) {
        // Resumes through the intercepted continuation in cancellable mode, so the continuation's
        // dispatcher decides where it runs.
        Coroutines.resumeCancellable(ObjectUtils.intercepted(this.continuation), ResultKt.recoverResult(obj));
    }
}

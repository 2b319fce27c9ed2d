/*
 * Coroutine that resumes its continuation without dispatch while keeping thread-context elements
 * in order. The constructor adds an undispatched marker to the context when absent and, if the
 * continuation's context has no interceptor, saves the context with its old value in a
 * thread-local. afterResume and afterCompletion first restore any saved pair; afterResume then
 * updates the continuation's context around resumeWith and restores it on both normal return and
 * exception, subject to checkThreadLocalCleared.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class UndispatchedCoroutine extends CoroutineBase {

    /**
     * Set once a pair has been saved; volatile so every thread sees it, while the thread-local
     * value exists only on the thread that saved it.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal();

    public UndispatchedCoroutine(Continuation continuation, CoroutineContext expectedContext) {
        // The marker is added only when missing, so an already marked context is passed through
        // unchanged.
        super(continuation, (expectedContext.get(CoroutineBase.UNDISPATCHED_MARKER.getKey()) != null ?
                expectedContext : expectedContext.plus(CoroutineBase.UNDISPATCHED_MARKER)));

        if (!(continuation.getContext().get(ContextKeys.INTERCEPTOR) instanceof ContinuationInterceptor)) {
            // The update-then-restore pair captures the old value without leaving the context
            // changed; that value is then saved for restoreThreadContext.
            Object old = SelectionUpdater.updateContext(expectedContext, null);
            SelectionUpdater.restoreContext(expectedContext, old);
            saveThreadContext(expectedContext, old);
        }
    }

    @Override
    public final void afterResume(Object result) {
        restoreThreadContext();

        Object resumed = ResultKt.toState(result);

        Continuation cont = this.continuation;
        CoroutineContext ctx = cont.getContext();
        UndispatchedCoroutine updatedContext;

        Object oldValue = SelectionUpdater.updateContext(ctx, null);
        // When updateContext returns the NO_ELEMENTS sentinel no completion lookup happens and
        // updatedContext stays null.
        if (oldValue != SelectionUpdater.NO_ELEMENTS) {
            updatedContext = PartNameKt.updateUndispatchedCompletion(cont, ctx, oldValue);
        } else {
            updatedContext = null;
        }

        try {
            cont.resumeWith(resumed);
        } catch (Throwable e) {
            // Restore happens when there is no completion coroutine or its checkThreadLocalCleared
            // returns true; the same rule applies after a normal return below.
            if (updatedContext == null || updatedContext.checkThreadLocalCleared()) {
                SelectionUpdater.restoreContext(ctx, oldValue);
            }
            throw e;
        }

        if (updatedContext == null || updatedContext.checkThreadLocalCleared()) {
            SelectionUpdater.restoreContext(ctx, oldValue);
        }

    }

    @Override
    public final void afterCompletion() {
        restoreThreadContext();
    }

    public final boolean checkThreadLocalCleared() {
        // Returns false only when a save has happened but this thread's slot is empty; the slot is
        // cleared in every case, so a second call sees it empty.
        boolean isSet = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !isSet;
    }

    public final void restoreThreadContext() {
        if (!this.threadLocalIsSet) {
            return;
        }

        Pair kv = (Pair) this.threadLocal.get();
        // A null pair is skipped, but the slot is still cleared below.
        if (kv != null) {
            CoroutineContext context = (CoroutineContext) kv.key;
            SelectionUpdater.restoreContext(context, kv.value);
        }

        this.threadLocal.remove();
    }

    public final void saveThreadContext(CoroutineContext ctx, Object old) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new Pair(ctx, old));
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * kotlinx.coroutines' DeferredCoroutine (the coroutine async returns, private in the library):
 * a coroutine whose result every waiter awaits; each member hands to JobSupport's own.
 */
public class SuspendingJob extends AbstractCoroutine<Object> implements Deferred<Object> {
    public SuspendingJob(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    public Object await(Continuation continuation) {
        return awaitInternal(continuation);
    }

    @Override
    public SelectClause1 getOnAwait() {
        return getOnAwaitInternal();
    }
}

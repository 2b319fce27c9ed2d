package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation interceptor that runs resumed work itself (what a Dispatcher is): dispatch runs
 * block, in the given context, on the interceptor's threads; isDispatchNeeded says whether work
 * must go through dispatch at all.
 */
public interface ResumeInterceptor extends ContinuationInterceptor {
    void dispatch(CoroutineContext context, Runnable block);

    boolean isDispatchNeeded(CoroutineContext context);
}

package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Keys of kotlin's coroutine context elements, under the names the coroutine copies use.
 */
public final class ContextKeys {
    /** kotlin's ContinuationInterceptor.Key: the context's dispatcher. */
    public static final CoroutineContext.Key INTERCEPTOR = ContinuationInterceptor.Key;

    /**
     * What a Room writer call adds to the context DBUtil.getCoroutineContext gives: nothing, since
     * Room 2.7's context already carries its connection and transaction elements.
     */
    public static final CoroutineContext transactionElement = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private ContextKeys() {
    }
}

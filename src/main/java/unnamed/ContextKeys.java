package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Keys of kotlin's coroutine context elements, under the names the coroutine copies use.
 */
public final class ContextKeys {
    /** kotlin's ContinuationInterceptor.Key: the context's dispatcher. */
    public static final CoroutineContext.Key INTERCEPTOR = ContinuationInterceptor.Key;

    private ContextKeys() {
    }
}

package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Keys of coroutine context elements, as the coroutine code names them.
 */
public final class CoroutineKey {
    /** The key a dispatcher is stored under: kotlin's ContinuationInterceptor.Key. */
    public static final CoroutineContext.Key INTERCEPTOR_KEY = ContinuationInterceptor.Key;

    private CoroutineKey() {
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx's CoroutineScope(context) factory. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    /** CoroutineScope(context): a scope over context, with a Job added when it has none. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** The same factory under the name SingletonJobHolder and ShutdownHandler call it by. */
    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}

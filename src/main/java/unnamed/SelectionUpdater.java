package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * kotlinx.coroutines' thread-context switching (ThreadContextElement values entered for a
 * context on the current thread and restored afterwards), under the copies' names.
 */
public final class SelectionUpdater {
    /** kotlinx NO_THREAD_ELEMENTS: what updateContext returns when the context has no thread elements. */
    public static final Object NO_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private SelectionUpdater() {
    }

    /** kotlinx updateThreadContext: enters context's thread elements, returns the old values. */
    public static Object updateContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** kotlinx restoreThreadContext: puts back the values updateContext returned. */
    public static void restoreContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}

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

    /** Index of value in the first size sorted keys, or ~(insertion point) (androidx.collection's ContainerHelpers). */
    public static int binarySearch(long[] keys, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = keys[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}

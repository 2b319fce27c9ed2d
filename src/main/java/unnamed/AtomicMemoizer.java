/*
 * Memoizes computed values per key in a copy-on-write map, replaced whole by an unsafe
 * compare-and-swap instead of a lock. A miss copies the current map, computes the value, adds it
 * and tries to install the copy. Under contention compute can run more than once for a key, and
 * only the installed copy's value survives.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import io.ktor.events.EventDefinition;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import sun.misc.Unsafe;

public final class AtomicMemoizer {

    /**
     * Offset of current, resolved once in the static block; the swap and the volatile read both
     * use it.
     */
    public static final long currentOffset;

    // Looked up by name for the compare-and-swap below.
    private volatile Object current = MapsKt.emptyMap();

    static {
        try {
            currentOffset = UnsafeAccess.unsafe.objectFieldOffset(AtomicMemoizer.class.getDeclaredField("current"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final Object getOrCompute(Object key, Function1 compute) {
        while (true) {
            Map map = (Map) this.current;
            // A key whose compute returned null looks absent here, so it is computed again on
            // every call.
            Object obj = map.get(key);
            if (obj != null) {
                return obj;
            }
            HashMap copy = new HashMap<>(map);
            Object objInvoke = compute.invoke(key);
            copy.put(key, objInvoke);
            Unsafe unsafe;
            long j;
            // Retry the swap while the map is unchanged; start over once another thread replaced it.
            do {
                unsafe = UnsafeAccess.unsafe;
                j = currentOffset;
                if (unsafe.compareAndSwapObject(this, j, map, copy)) {
                    return objInvoke;
                }
            } while (unsafe.getObjectVolatile(this, j) == map);
        }
    }

    public final Object getIfPresent(EventDefinition key) {
        return ((Map) this.current).get(key);
    }

    /**
     * Throws any throwable unchecked by casting to an erased type; the RuntimeException return
     * type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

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

    /**
     * foundation's BasicTextKt.measureWithTextRangeMeasureConstraints (reached through its
     * accessor), looked up on first use so this class loads without it.
     */
    private static final class MeasureLinks {
        static final java.lang.invoke.MethodHandle HANDLE = findMeasureLinks();
    }

    private static java.lang.invoke.MethodHandle findMeasureLinks() {
        try {
            return java.lang.invoke.MethodHandles.publicLookup().findStatic(
                    Class.forName("androidx.compose.foundation.text.BasicTextKt"),
                    "access$measureWithTextRangeMeasureConstraints",
                    java.lang.invoke.MethodType.methodType(java.util.List.class, java.util.List.class,
                            kotlin.jvm.functions.Function0.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * A text's link children measured as foundation's BasicText measures them: null unless
     * {@code shouldMeasureLinks} says so, else one (Placeable, offset) Pair per measurable, the
     * offset a source of the link's packed IntOffset ({@link PackedLongValue}) or null.
     */
    public static java.util.ArrayList pairWith(java.util.List measurables, ChannelSource shouldMeasureLinks) {
        java.util.List measured;
        try {
            measured = (java.util.List) MeasureLinks.HANDLE.invoke(measurables, (kotlin.jvm.functions.Function0) shouldMeasureLinks);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        if (measured == null) {
            return null;
        }
        java.util.ArrayList pairs = new java.util.ArrayList(measured.size());
        for (Object item : measured) {
            kotlin.Pair pair = (kotlin.Pair) item;
            kotlin.jvm.functions.Function0 place = (kotlin.jvm.functions.Function0) pair.getSecond();
            ChannelSource offset = place == null ? null : (ChannelSource) () ->
                    new PackedLongValue(((androidx.compose.ui.unit.IntOffset) place.invoke()).getPackedValue());
            pairs.add(new Pair(pair.getFirst(), offset));
        }
        return pairs;
    }

    /** The settings list's row (ListItemComposer): SettingsRows.settingsRow, onClick the row key's action. */
    public static void renderEntry(ListEntry entry, Listener onClick, androidx.compose.runtime.Composer composer, int changed) {
        SettingsRows.settingsRow(entry, onClick, composer, changed);
    }
}

package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

/**
 * Box layout pieces of foundation-layout: its measure policy for an alignment, the alignment a
 * child asked for with Modifier.align (the library's BoxChildDataNode parent data), and
 * Alignment.align, whose mangled name Java source cannot spell.
 */
public final class BoxLayouts {
    private static final MethodHandle ALIGN = findAlign();
    private static volatile Method childAlignment;

    private BoxLayouts() {
    }

    private static MethodHandle findAlign() {
        try {
            return MethodHandles.publicLookup().findVirtual(Alignment.class, "align-KFBX0sM",
                    MethodType.methodType(long.class, long.class, long.class, LayoutDirection.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.Alignment.align", e);
        }
    }

    /** The library's Box measure policy (shared for the nine standard alignments). */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * The alignment held by a Box child's parent data, or null when the parent data is not the
     * library's BoxChildDataNode (then the box's own alignment applies).
     */
    public static Alignment childAlignment(Object parentData) {
        if (parentData == null
                || !parentData.getClass().getName().equals("androidx.compose.foundation.layout.BoxChildDataNode")) {
            return null;
        }
        try {
            Method getter = childAlignment;
            if (getter == null) {
                getter = parentData.getClass().getMethod("getAlignment");
                getter.setAccessible(true);
                childAlignment = getter;
            }
            return (Alignment) getter.invoke(parentData);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.foundation.layout.BoxChildDataNode.getAlignment", e);
        }
    }

    /** alignment.align(size, space, layoutDirection) on packed IntSizes, giving a packed IntOffset. */
    public static long align(Alignment alignment, long size, long space, LayoutDirection layoutDirection) {
        try {
            return (long) ALIGN.invokeExact(alignment, size, space, layoutDirection);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}

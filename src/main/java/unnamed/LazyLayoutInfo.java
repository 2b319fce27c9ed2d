package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.List;

/**
 * Foundation's LazyListLayoutInfo under the short names ComposeHelpers.visitAncestors uses: o is
 * the total item count, l the visible items, p the orientation, i() the viewport size (width in the
 * high 32 bits, height in the low 32 bits) and r the spacing between items.
 */
public final class LazyLayoutInfo {

    /** LazyListLayoutInfo.viewportSize, an IntSize whose JVM getter name is mangled. */
    private static final MethodHandle VIEWPORT_SIZE = viewportSizeHandle();

    public final LazyListLayoutInfo info;
    public final int o;
    public final List l;
    public final Orientation p;
    public final int r;

    public LazyLayoutInfo(LazyListLayoutInfo info) {
        this.info = info;
        this.o = info.getTotalItemsCount();
        List<LazyListItemInfo> visible = info.getVisibleItemsInfo();
        ArrayList items = new ArrayList(visible.size());
        for (LazyListItemInfo item : visible) {
            items.add(new LazyItemInfo(item));
        }
        this.l = items;
        this.p = info.getOrientation();
        this.r = info.getMainAxisItemSpacing();
    }

    private static MethodHandle viewportSizeHandle() {
        try {
            return MethodHandles.publicLookup().findVirtual(LazyListLayoutInfo.class, "getViewportSize-YbymL2g", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public long i() {
        try {
            return (long) VIEWPORT_SIZE.invoke(this.info);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable th) {
            throw new IllegalStateException(th);
        }
    }
}

package unnamed;

import androidx.compose.ui.node.DepthSortedSetKt;
import java.util.Comparator;

/**
 * Compose's own layout-node order for DepthSortedSet (DepthSortedSetKt.DepthComparator: by depth,
 * then by identity hash), read through its accessor since the field is private.
 */
public final class NodeDepthComparator {
    public static final Comparator INSTANCE = find();

    private NodeDepthComparator() {
    }

    private static Comparator find() {
        try {
            return (Comparator) DepthSortedSetKt.class.getMethod("access$getDepthComparator$p").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.node.DepthSortedSetKt.DepthComparator", e);
        }
    }
}

package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/**
 * The ordered set behind ColorStandards kind 22 (Compose's DepthSortedSet keeps its layout nodes
 * in a TreeSet ordered by NodeDepthComparator: shallowest first).
 */
public final class DepthSortedSet extends TreeSet<Object> {
    public DepthSortedSet(Comparator comparator) {
        super(comparator);
    }
}

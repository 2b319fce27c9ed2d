/*
 * Orders objects by a series of key selectors and uses later keys only to break ties.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

/** 다중 키 비교기(selectors 순서대로 비교, 같으면 다음 키). */
public final class MultiKeyComparator implements Comparator {
    public final Function1[] selectors;

    public MultiKeyComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Each selector is invoked on both objects for every comparison; an empty selector array
        // makes every pair compare equal.
        for (Function1 selector : this.selectors) {
            int cmp = AppHelpers.compareNullable(
                    (Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }
}

package unnamed;

import java.util.Comparator;
import java.util.List;

/** kotlin's in-place MutableList.sortWith under the name the files call. */
public final class ListSortingKt {
    private ListSortingKt() {}

    public static void sortWith(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}

package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin's list helpers (CollectionsKt) under the name the callers use. */
public final class ListUtils {
    private ListUtils() {
    }

    /** listOf(elements): a read-only list of the array's elements, in order. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** firstOrNull(): the list's first element, or null when it is empty. */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}

package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * kotlin's MutableCollection.addAll(Iterable), MutableList.removeLast() and List.lastOrNull().
 */
public final class CollectionAddKt {
    private CollectionAddKt() {
    }

    public static final boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** kotlin's MutableList.removeLast(): removes and returns the last element, throwing when empty. */
    public static final Object removeLast(List list) {
        return CollectionsKt.removeLast(list);
    }

    /** kotlin's List.lastOrNull(): the last element, or null when the list is empty. */
    public static final Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }
}

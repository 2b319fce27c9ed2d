package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * kotlin's listOf for one element: an immutable list holding just it.
 */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}

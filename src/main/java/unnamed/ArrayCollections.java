package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/**
 * kotlin's Array.toSet(): a read-only set of the elements in their order.
 */
public final class ArrayCollections {
    private ArrayCollections() {
    }

    public static final Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}

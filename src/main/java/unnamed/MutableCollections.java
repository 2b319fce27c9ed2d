package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** kotlin's MutableCollection helpers under the name ActionDispatcher calls. */
public final class MutableCollections {
    private MutableCollections() {
    }

    /** Adds every element of elements to target (kotlin addAll); true when target changed. */
    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}

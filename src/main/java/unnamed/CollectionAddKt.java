package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * kotlin's MutableCollection.addAll(Iterable).
 */
public final class CollectionAddKt {
    private CollectionAddKt() {
    }

    public static final boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}

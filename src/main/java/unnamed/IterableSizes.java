package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * kotlin's collectionSizeOrDefault: the size of a collection, or the default for other iterables.
 */
public final class IterableSizes {
    private IterableSizes() {
    }

    public static final int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin's collectionSizeOrDefault: the size of a collection, or the default for other iterables. */
public final class CollectionSizes {

    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}

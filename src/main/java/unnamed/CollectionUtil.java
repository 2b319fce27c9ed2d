package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * kotlin's collectionSizeOrDefault under the name the callers use: the size of a collection, or
 * defaultSize for any other iterable (an ArrayList's starting capacity).
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers under the name the Java callers use.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The collection's size, or defaultSize for an iterable that is not a collection. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

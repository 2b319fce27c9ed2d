package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin's size hint for building a list from an Iterable (CollectionsKt). */
public abstract class SizeHints {
    /** The collection's size, or the default when the Iterable is not a Collection. */
    public static final int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

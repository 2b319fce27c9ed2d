package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin's collectionSizeOrDefault as the shrunk code names it. */
public final class CollectionSizeUtil {
    private CollectionSizeUtil() {
    }

    public static final int Z(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable helpers (kotlin.collections.CollectionsKt) under the name some Java callers use. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The size when iterable is a Collection, else defaultSize (collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The first element; NoSuchElementException when there is none (CollectionsKt.first). */
    public static <T> T first(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }
}

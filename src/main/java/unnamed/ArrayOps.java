package unnamed;

import kotlin.collections.ArraysKt;

/** kotlin's firstOrNull for arrays. */
public final class ArrayOps {

    private ArrayOps() {
    }

    public static <T> T firstOrNull(T[] items) {
        return ArraysKt.firstOrNull(items);
    }

    /** kotlin's first for arrays: throws NoSuchElementException when the array is empty. */
    public static <T> T first(T[] items) {
        return ArraysKt.first(items);
    }

    /** kotlin's toList for arrays. */
    public static <T> java.util.List<T> toList(T[] items) {
        return ArraysKt.toList(items);
    }
}

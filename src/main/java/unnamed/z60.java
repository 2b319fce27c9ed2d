package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable<Float>.min() and max() (which throw on an empty list) under their shrunk names. */
public final class z60 {
    private z60() {
    }

    public static float B0(Iterable<Float> values) {
        return CollectionsKt.minOrThrow(values);
    }

    public static float z0(Iterable<Float> values) {
        return CollectionsKt.maxOrThrow(values);
    }

    /** last(list): throws NoSuchElementException when the list is empty. */
    public static Object v0(java.util.List list) {
        return CollectionsKt.last(list);
    }

    /** first(list): throws NoSuchElementException when the list is empty. */
    public static Object n0(java.util.List list) {
        return CollectionsKt.first(list);
    }

    /** sortedWith(comparator): a new list, stable. */
    public static java.util.List P0(Iterable values, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(values, comparator);
    }

    /** getOrNull(list, index); R8 put the index first. */
    public static Object q0(int index, java.util.List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}

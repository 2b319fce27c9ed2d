package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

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

    /**
     * joinTo(values, buffer, separator, prefix, postfix, transform) with limit and truncated left at
     * their defaults (-1, "..."), which the compiled default mask says.
     */
    public static StringBuilder s0(Iterable values, StringBuilder buffer, String separator, String prefix, String postfix, Function1 transform, int defaults) {
        return (StringBuilder) CollectionsKt.joinTo(values, buffer, separator, prefix, postfix, -1, "...", transform);
    }

    /** lastOrNull(list): null when the list is empty. */
    public static Object w0(java.util.List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** toList: a new list of the values (kotlin's CollectionsKt.toList). */
    public static java.util.List W0(Iterable values) {
        return kotlin.collections.CollectionsKt.toList(values);
    }

    /** single: the only element, or an exception when there are none or several (CollectionsKt.single). */
    public static Object L0(java.util.List list) {
        return kotlin.collections.CollectionsKt.single(list);
    }
}

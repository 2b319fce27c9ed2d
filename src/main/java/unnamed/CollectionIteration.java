package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin's collection-count overflow error, which inlined count { } loops call when the count passes Int.MAX_VALUE. */
public final class CollectionIteration {
    private CollectionIteration() {
    }

    public static void throwOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}

package unnamed;

import kotlin.collections.ArraysKt;

/** kotlin's firstOrNull for arrays. */
public final class ArrayOps {

    private ArrayOps() {
    }

    public static <T> T firstOrNull(T[] items) {
        return ArraysKt.firstOrNull(items);
    }
}

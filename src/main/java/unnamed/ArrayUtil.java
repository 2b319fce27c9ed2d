package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin's array helpers as the shrunk code names them. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** The non-null elements, in order. */
    public static <T> List<T> filterNotNull(T[] array) {
        return ArraysKt.filterNotNull(array);
    }
}

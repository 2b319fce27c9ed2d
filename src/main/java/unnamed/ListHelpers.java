package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's list functions (kotlin.collections.CollectionsKt) under the names the Java callers use.
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** The first n elements of list. */
    public static List take(int n, Iterable list) {
        return CollectionsKt.take(list, n);
    }

    /** list followed by element. */
    public static List plus(Iterable list, Object element) {
        return CollectionsKt.plus(list, element);
    }

    /**
     * joinToString in Kotlin's default-argument call shape: null prefix, postfix and transform
     * take Kotlin's defaults (mask 62 marks them defaulted).
     */
    public static String joinToString(Iterable list, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(list, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}

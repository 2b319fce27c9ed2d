package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin's listOf for one element. */
public final class Lists {

    private Lists() {
    }

    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    /** kotlin's listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> listOfAll(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}

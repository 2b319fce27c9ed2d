package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** kotlin's collection helpers as the shrunk code names them. */
public final class CoreUtils2 {
    private CoreUtils2() {
    }

    /** indices: 0 until the collection's size. */
    public static final IntRange A(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    /** throwIndexOverflow: a counted loop went past Int.MAX_VALUE. */
    public static final void S() {
        CollectionsKt.throwIndexOverflow();
    }
}

package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** kotlin.collections' MutableCollections under its shrunk name: c0 is addAll(Iterable). */
public final class e70 {
    private e70() {
    }

    public static boolean c0(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}

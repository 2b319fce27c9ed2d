package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin collection functions under their shrunk names. */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    /** Collection.plus(element): a new list with element added at the end. */
    public static List G0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin's Collection.toMutableList() under the shrunk name Helpers calls it by. */
public final class a70 {
    private a70() {
    }

    public static ArrayList a0(Collection collection) {
        return new ArrayList(collection);
    }

    /** collectionSizeOrDefault: the size of a Collection, else the default. */
    public static int Z(Iterable values, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, defaultSize);
    }
}

package unnamed;

import androidx.collection.ObjectIntMapKt;

/**
 * The shared empty kind index (the collection library's empty ObjectIntMap).
 */
public final class KindIndexDefaults {
    public static final KindIndex EMPTY = new KindIndex(ObjectIntMapKt.emptyObjectIntMap());

    private KindIndexDefaults() {
    }
}

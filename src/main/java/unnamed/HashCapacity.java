package unnamed;

import kotlin.collections.MapsKt;

/** kotlin's hash-map sizing (MapsKt.mapCapacity). */
public abstract class HashCapacity {
    /** The initial capacity that holds expectedSize entries without a rehash. */
    public static final int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}

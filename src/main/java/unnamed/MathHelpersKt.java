package unnamed;

import kotlin.collections.MapsKt;

/**
 * kotlin's mapCapacity: the initial capacity of a hash map meant to hold expectedSize entries.
 */
public final class MathHelpersKt {
    private MathHelpersKt() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}

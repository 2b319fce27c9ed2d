package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's index-overflow failure of indexed iteration, under its shrunk name. */
public final class k8 {
    private k8() {
    }

    public static void S() {
        CollectionsKt.throwIndexOverflow();
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics.areEqual under the names its callers use.
 */
public final class Equality {

    private Equality() {
    }

    public static final boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

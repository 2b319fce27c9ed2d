package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin's null-safe equality (Intrinsics.areEqual).
 */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static final boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin's equality check, under the name some callers use. */
public final class LangUtils {
    private LangUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** kotlin's Intrinsics.compare(Int, Int): -1, 0 or 1. */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}

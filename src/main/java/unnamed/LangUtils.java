package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin's equality check, under the name some callers use. */
public final class LangUtils {
    private LangUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin's Intrinsics.areEqual under the name HttpResponse uses for its data-class equality. */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

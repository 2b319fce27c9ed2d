package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Outlined {@code joinToString} calls on arrays (kotlin's ArraysKt; R8 kept the default mask). */
public abstract class ArrayFormat {
    /** {@code array.joinToString(prefix = prefix, postfix = postfix, transform = transform)}. */
    public static final String join(Object[] array, String prefix, String postfix, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, ", ", prefix, postfix, -1, "...", transform);
    }
}

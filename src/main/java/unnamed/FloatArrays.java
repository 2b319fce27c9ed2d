package unnamed;

import kotlin.collections.ArraysKt;

/**
 * kotlin's FloatArray helpers under the names the callers use.
 */
public final class FloatArrays {
    private FloatArrays() {
    }

    /** A new array with the same values, as array.copyOf(). */
    public static float[] copy(float[] array) {
        return ArraysKt.copyOfRange(array, 0, array.length);
    }
}

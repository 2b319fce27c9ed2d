package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Kotlin's range helpers (coerceIn, until) under the names CodecUtils calls them by. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** value.coerceIn(min, max). */
    public static int clampInt(int value, int min, int max) {
        return MathClamp.clampInt(value, min, max);
    }

    /** value.coerceIn(min, max). */
    public static double clampDouble(double value, double min, double max) {
        return MathClamp.clampDouble(value, min, max);
    }

    /** start until end: the ints from start up to end - 1. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}

package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** kotlin.ranges helpers under the names the merged lambdas call (RangesKt's). */
public final class Ranges {
    private Ranges() {
    }

    /** start until end: the ints from start up to end - 1 (empty when end <= start). */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** value kept within min..max. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}

package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * A closed float range start..endInclusive, as Kotlin's {@code a..b} on floats.
 */
public final class FloatInterval {
    public final float start;
    public final float endInclusive;

    public FloatInterval(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public final ClosedFloatingPointRange<Float> toRange() {
        return RangesKt.rangeTo(this.start, this.endInclusive);
    }
}

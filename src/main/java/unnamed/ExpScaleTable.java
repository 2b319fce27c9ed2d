package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin's coerceIn for floats, under the name the settings handler uses. */
public final class ExpScaleTable {
    private ExpScaleTable() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}

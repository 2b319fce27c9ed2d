package unnamed;

import kotlin.math.MathKt;

/** kotlin.math rounding (MathKt). */
public abstract class MathHelpers {
    /** Rounds half up to the nearest whole number (2.5 gives 3, -2.5 gives -2); NaN throws. */
    public static final long round(double value) {
        return MathKt.roundToLong(value);
    }
}

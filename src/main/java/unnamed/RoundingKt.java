package unnamed;

/** kotlin.math's roundToInt under the name the files call. */
public final class RoundingKt {
    private RoundingKt() {}

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}

package unnamed;

/** Time-signature helpers of the metronome. */
public final class MiscUtilsKt {
    private MiscUtilsKt() {
    }

    /**
     * The time signature numerator/denominator as the metronome counts it: a missing denominator
     * counts as 4, and the result is normalized (numerator 1..12, a usual beat value).
     */
    public static NoteDuration durationOf(int numerator, Integer denominator) {
        return new NoteDuration(numerator, denominator != null ? denominator.intValue() : 4).normalize();
    }
}

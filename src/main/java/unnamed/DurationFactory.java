package unnamed;

/** Time signatures from a measure's numerator and optional denominator: MiscUtilsKt.durationOf. */
public final class DurationFactory {
    private DurationFactory() {
    }

    public static NoteDuration create(int numerator, Integer denominator) {
        return MiscUtilsKt.durationOf(numerator, denominator);
    }
}

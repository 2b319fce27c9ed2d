package unnamed;

/** Beat arithmetic of the tempo marks. */
public final class BeatMath {
    private BeatMath() {
    }

    /**
     * The length of one counted beat in quarter notes: 4 / denominator, three of them when a
     * compound meter is counted in dotted beats. Example: 6/8 dotted gives 1.5, 3/4 gives 1.
     */
    public static double beatLength(NoteDuration duration, boolean dotted) {
        double unit = 4.0 / duration.denominator;
        return dotted && duration.isCompound() ? unit * 3.0 : unit;
    }
}

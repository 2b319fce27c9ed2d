package unnamed;

/** Helpers over a packed TextRange (start in the high 32 bits, end in the low 32) as the shrunk code calls them. */
public final class TextDefaults {
    /** TextRange.Zero: start and end both 0. */
    public static final long ZERO = 0L;

    /** A TextRange boxed, as states and nullable fields hold it. */
    public final long value;

    private TextDefaults() {
        this.value = ZERO;
    }

    public TextDefaults(long value) {
        this.value = value;
    }

    /** TextRange.collapsed: true when start equals end, so no text is selected. */
    public static boolean isUnspecified(long range) {
        return (int) (range >> 32) == (int) (range & 0xffffffffL);
    }

    /** TextRange.min: the smaller of start and end. */
    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) (range & 0xffffffffL));
    }

    /** TextRange.max: the larger of start and end. */
    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) (range & 0xffffffffL));
    }
}

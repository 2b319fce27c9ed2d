package unnamed;

/** Helpers over a packed TextRange (start in the high 32 bits, end in the low 32) as the shrunk code calls them. */
public final class TextDefaults {
    private TextDefaults() {
    }

    /** TextRange.collapsed: true when start equals end, so no text is selected. */
    public static boolean isUnspecified(long range) {
        return (int) (range >> 32) == (int) (range & 0xffffffffL);
    }
}

package unnamed;

/** kotlin's IntRange (step 1) as a NumberProgression with field bounds (SystemLayoutBuilder.musicGlyphRange). */
public final class NumberRange extends NumberProgression {
    public NumberRange(int first, int last, int step) {
        super(first, last, step);
    }

    /** Whether value lies within first..last. */
    public final boolean contains(int value) {
        return first <= value && value <= last;
    }
}

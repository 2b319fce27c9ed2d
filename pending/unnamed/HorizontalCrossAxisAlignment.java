/*
 * Cross-axis rule that hands placement to a HorizontalAlignment; its equality, hashing and text
 * form all depend only on that alignment.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends CrossAxisRule {
    public final HorizontalAlignment alignment;

    public HorizontalCrossAxisAlignment(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }

        return LangUtils.areEqual(this.alignment, ((HorizontalCrossAxisAlignment)other).alignment);
    }

    @Override
    public int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public int placeCrossAxis(int size, int space, LayoutDir layoutDirection) {
        // The argument order flips here: align receives space first and size second.
        return this.alignment.align(space, size, layoutDirection);
    }

    @Override
    public String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
    }
}

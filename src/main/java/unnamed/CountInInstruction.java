package unnamed;

/**
 * A count-in length in bars ("예비박 한 마디", "count-in one bar").
 */
public final class CountInInstruction extends ShapeType {
    public final int bars;

    public CountInInstruction(int bars) {
        this.bars = bars;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CountInInstruction && this.bars == ((CountInInstruction) other).bars;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bars);
    }

    @Override
    public final String toString() {
        return "CountIn(bars=" + this.bars + ")";
    }
}

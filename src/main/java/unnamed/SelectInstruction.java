package unnamed;

/**
 * A measure to start from ("57마디부터", "from measure 57"): it becomes the start measure, and with start or again it starts there.
 */
public final class SelectInstruction extends ShapeType {
    public final int measure;

    public SelectInstruction(int measure) {
        this.measure = measure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SelectInstruction && this.measure == ((SelectInstruction) other).measure;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.measure);
    }

    @Override
    public final String toString() {
        return "SelectMeasure(measure=" + this.measure + ")";
    }
}

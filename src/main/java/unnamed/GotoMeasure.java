/*
 * Value type carrying a measure number. Equality and hashing use that number alone, so two
 * instances with the same measure compare equal, and toString renders GotoMeasure(measure=n).
 */
package unnamed;

public final class GotoMeasure extends ShapeType {
    public final int measure;

    public GotoMeasure(int measure) {
        super();
        this.measure = measure;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == (o)) {
            return true;
        }

        if(!(o instanceof GotoMeasure)) {
            return false;
        }

        if(this.measure != ((GotoMeasure)o).measure) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.measure);
    }

    @Override
    public final String toString() {
        return StringFormats.joinInt("GotoMeasure(measure=", this.measure, ")");
    }
}

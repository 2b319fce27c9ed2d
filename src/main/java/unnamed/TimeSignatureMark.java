package unnamed;

/**
 * A time signature found on a PDF page by layout analysis: the system it stands in (index on the
 * page), its x in points, and the signature it reads (numerator over denominator). ScoreLayout
 * gives it to every measure from the one it stands in on.
 */
public final class TimeSignatureMark {
    public final int systemIndex;
    public final float x;
    public final int numerator;
    public final int denominator;

    public TimeSignatureMark(int systemIndex, float x, int numerator, int denominator) {
        this.systemIndex = systemIndex;
        this.x = x;
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeSignatureMark)) return false;
        TimeSignatureMark o = (TimeSignatureMark) other;
        return systemIndex == o.systemIndex && Float.compare(x, o.x) == 0
                && numerator == o.numerator && denominator == o.denominator;
    }

    @Override
    public final int hashCode() {
        return ((Integer.hashCode(systemIndex) * 31 + Float.hashCode(x)) * 31 + numerator) * 31 + denominator;
    }

    @Override
    public final String toString() {
        return "TimeSignatureMark(systemIndex=" + systemIndex + ", x=" + x + ", numerator=" + numerator
                + ", denominator=" + denominator + ")";
    }
}

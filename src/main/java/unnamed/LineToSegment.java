/*
 * Immutable line-to point with value equality on x and y; it passes 3 to OptionFlags.
 */
package unnamed;

public final class LineToSegment extends OptionFlags {

    public final float x;
    public final float y;

    public LineToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LineToSegment)) {
            return false;
        } else {
            LineToSegment other = (LineToSegment) o;
            // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which matches
            // Float.hashCode below.
            if (Float.compare(this.x, other.x) != 0) {
                return false;
            } else {
                return Float.compare(this.y, other.y) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(this.x);
        return hash * 31 + Float.hashCode(this.y);
    }

    @Override
    public String toString() {
        // For x 1 and y 2, this gives LineTo(x=1.0, y=2.0).
        return "LineTo(x=" + this.x + ", y=" + this.y + ")";
    }
}

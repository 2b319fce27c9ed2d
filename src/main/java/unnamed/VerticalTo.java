/*
 * Holds a y coordinate and passes 3 to OptionFlags. Equality and hash use Float comparison on y,
 * so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class VerticalTo extends OptionFlags {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalTo)) {
            return false;
        }
        return Float.compare(this.y, ((VerticalTo) obj).y) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    public final String toString() {
        return "VerticalTo(y=" + this.y + ')';
    }
}

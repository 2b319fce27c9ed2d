/*
 * An immutable value holding one vertical offset dy, passed to OptionFlags with code 3. Equality,
 * hashing and text use only dy.
 */
package unnamed;

public final class RelativeVerticalTo extends OptionFlags {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) == 0;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return "RelativeVerticalTo(dy=" + this.dy + ")";
    }
}

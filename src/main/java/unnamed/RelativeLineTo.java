/*
 * Immutable pair of float offsets, dx and dy, that passes 3 to OptionFlags and compares by value.
 */
package unnamed;

public final class RelativeLineTo extends OptionFlags {

    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelativeLineTo)) return false;

        RelativeLineTo other = (RelativeLineTo) o;
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Float.hashCode used in hashCode.
        if (Float.compare(dx, other.dx) != 0) return false;
        return Float.compare(dy, other.dy) == 0;
    }

    @Override
    public final int hashCode() {
        int h = Float.hashCode(dx) * 31;
        return Float.hashCode(dy) + h;
    }

    @Override
    public final String toString() {
        return "RelativeLineTo(dx=" + dx + ", dy=" + dy + ")";
    }
}

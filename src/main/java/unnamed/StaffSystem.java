package unnamed;

import java.util.List;

/**
 * One system found on a PDF page by layout analysis (SystemLayoutBuilder.buildSystems), in points
 * from the page top: its box, the top and bottom of each staff (positions, Pair of Floats, top to
 * bottom), the x of each barline left to right (barlines, Floats; measure i spans barlines i..i+1)
 * and the part name read beside each staff (braces, Strings; may be shorter than positions).
 */
public final class StaffSystem {
    public final float top;
    public final float bottom;
    public final float left;
    public final float right;
    public final List positions;
    public final List barlines;
    public final List braces;
    /** positions and barlines under the names TextBlockMerger reads them by (same lists). */
    public final List bands;
    public final List extras;

    public StaffSystem(float top, float bottom, float left, float right, List positions, List barlines, List braces) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.positions = positions;
        this.barlines = barlines;
        this.braces = braces;
        this.bands = positions;
        this.extras = barlines;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StaffSystem)) return false;
        StaffSystem o = (StaffSystem) other;
        return Float.compare(top, o.top) == 0 && Float.compare(bottom, o.bottom) == 0
                && Float.compare(left, o.left) == 0 && Float.compare(right, o.right) == 0
                && positions.equals(o.positions) && barlines.equals(o.barlines) && braces.equals(o.braces);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(top);
        result = result * 31 + Float.hashCode(bottom);
        result = result * 31 + Float.hashCode(left);
        result = result * 31 + Float.hashCode(right);
        result = result * 31 + positions.hashCode();
        result = result * 31 + barlines.hashCode();
        return result * 31 + braces.hashCode();
    }

    @Override
    public final String toString() {
        return "StaffSystem(top=" + top + ", bottom=" + bottom + ", left=" + left + ", right=" + right
                + ", positions=" + positions + ", barlines=" + barlines + ", braces=" + braces + ")";
    }
}

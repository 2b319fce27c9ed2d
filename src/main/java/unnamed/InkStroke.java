package unnamed;

import java.util.List;

/**
 * A pen stroke drawn on a score page: its points are page coordinates stored as interleaved
 * x, y pairs ([x0, y0, x1, y1, ...]), drawn with an ARGB colour and a stroke width.
 */
public final class InkStroke implements NoteShape {
    public final String id;
    public final int page;
    public final int color;
    public final float width;
    public final List<Float> points;
    /**
     * The staff the stroke falls on, or null when it falls on no staff.
     */
    public final Integer staffIndex;

    public InkStroke(String id, int page, int color, float width, List<Float> points, Integer staffIndex) {
        id.getClass();
        points.getClass();
        this.id = id;
        this.page = page;
        this.color = color;
        this.width = width;
        this.points = points;
        this.staffIndex = staffIndex;
    }

    /**
     * A copy with the given values; a set bit in mask keeps the stroke's own value instead (bit 0
     * id, bit 4 points, bit 5 staff index).
     */
    public static InkStroke copy(InkStroke stroke, String id, List<Float> points, Integer staffIndex, int mask) {
        return new InkStroke(
            (mask & 1) != 0 ? stroke.id : id,
            stroke.page,
            stroke.color,
            stroke.width,
            (mask & 16) != 0 ? stroke.points : points,
            (mask & 32) != 0 ? stroke.staffIndex : staffIndex
        );
    }

    public String getId() {
        return this.id;
    }

    public int getPage() {
        return this.page;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InkStroke)) return false;
        InkStroke that = (InkStroke) o;
        return this.id.equals(that.id) && this.page == that.page && this.color == that.color
            && Float.compare(this.width, that.width) == 0 && this.points.equals(that.points)
            && CompareHelper.equal(this.staffIndex, that.staffIndex);
    }

    @Override
    public int hashCode() {
        int h = this.id.hashCode() * 31 + Integer.hashCode(this.page);
        h = h * 31 + Integer.hashCode(this.color);
        h = h * 31 + Float.hashCode(this.width);
        h = h * 31 + this.points.hashCode();
        return h * 31 + (this.staffIndex == null ? 0 : this.staffIndex.hashCode());
    }

    @Override
    public String toString() {
        return "InkStroke(id=" + this.id + ", page=" + this.page + ", color=" + this.color + ", width=" + this.width
            + ", points=" + this.points + ", staffIndex=" + this.staffIndex + ")";
    }
}

package unnamed;

import java.util.List;

/**
 * A pen note of the earlier note format: its strokes are rows of page coordinates, each row
 * interleaved x, y pairs ([x0, y0, x1, y1, ...]), drawn with an ARGB colour and a stroke width.
 * coordinateSystem is the note's id, type its page and ellipsoid the staff it falls on (null on
 * none), as in InkStroke.
 */
public final class PolyShape extends Shape {
    public final String coordinateSystem;
    public final int type;
    public final int color;
    public final float width;
    public final List<List<Float>> coordinates;
    public final Integer ellipsoid;

    public PolyShape(String coordinateSystem, int type, int color, float width, List<List<Float>> coordinates, Integer ellipsoid) {
        coordinateSystem.getClass();
        coordinates.getClass();
        this.coordinateSystem = coordinateSystem;
        this.type = type;
        this.color = color;
        this.width = width;
        this.coordinates = coordinates;
        this.ellipsoid = ellipsoid;
    }

    /**
     * A copy with the given values; a set bit in mask keeps the note's own value instead (bit 0
     * id, bit 4 coordinates, bit 5 staff); page, colour and width are always kept.
     */
    public static PolyShape copy(PolyShape shape, String coordinateSystem, List<List<Float>> coordinates, Integer ellipsoid, int mask) {
        return new PolyShape(
            (mask & 1) != 0 ? shape.coordinateSystem : coordinateSystem,
            shape.type,
            shape.color,
            shape.width,
            (mask & 16) != 0 ? shape.coordinates : coordinates,
            (mask & 32) != 0 ? shape.ellipsoid : ellipsoid);
    }

    @Override
    public String getCoordinateSystem() {
        return this.coordinateSystem;
    }

    @Override
    public Integer getEllipsoid() {
        return this.ellipsoid;
    }

    @Override
    public int getType() {
        return this.type;
    }

    /** The note's kind as the notes file tags it. */
    @Override
    public String getTitle() {
        return "stroke";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PolyShape)) return false;
        PolyShape that = (PolyShape) o;
        return this.coordinateSystem.equals(that.coordinateSystem) && this.type == that.type && this.color == that.color
            && Float.compare(this.width, that.width) == 0 && this.coordinates.equals(that.coordinates)
            && CompareHelper.equal(this.ellipsoid, that.ellipsoid);
    }

    @Override
    public int hashCode() {
        int h = this.coordinateSystem.hashCode() * 31 + Integer.hashCode(this.type);
        h = h * 31 + Integer.hashCode(this.color);
        h = h * 31 + Float.hashCode(this.width);
        h = h * 31 + this.coordinates.hashCode();
        return h * 31 + (this.ellipsoid == null ? 0 : this.ellipsoid.hashCode());
    }

    @Override
    public String toString() {
        return "PolyShape(coordinateSystem=" + this.coordinateSystem + ", type=" + this.type + ", color=" + this.color
            + ", width=" + this.width + ", coordinates=" + this.coordinates + ", ellipsoid=" + this.ellipsoid + ")";
    }
}

package unnamed;

/**
 * A text note of the earlier note format, placed at x, y in page coordinates with an ARGB colour
 * and a font size. coordinateSystem is the note's id, type its page and ellipsoid the staff it
 * falls on (null on none); measuredWidth is the laid-out text width once known, as in TextNote.
 */
public final class PointShape extends Shape {
    public final String coordinateSystem;
    public final int type;
    public final int color;
    public final float fontSize;
    public final float x;
    public final float y;
    public final String text;
    public final Integer ellipsoid;
    public final Float measuredWidth;

    public PointShape(String coordinateSystem, int type, int color, float fontSize, float x, float y, String text, Integer ellipsoid, Float measuredWidth) {
        coordinateSystem.getClass();
        text.getClass();
        this.coordinateSystem = coordinateSystem;
        this.type = type;
        this.color = color;
        this.fontSize = fontSize;
        this.x = x;
        this.y = y;
        this.text = text;
        this.ellipsoid = ellipsoid;
        this.measuredWidth = measuredWidth;
    }

    /**
     * A copy with the given values; a set bit in mask keeps the note's own value instead (bit 0
     * id, bit 4 x, bit 5 y, bit 6 text, bit 7 staff, bit 8 measured width; a copy without bit 8
     * has its width measured again). Page, colour and font size are always kept.
     */
    public static PointShape copy(PointShape shape, String coordinateSystem, float x, float y, String text, Integer ellipsoid, int mask) {
        return new PointShape(
            (mask & 1) != 0 ? shape.coordinateSystem : coordinateSystem,
            shape.type,
            shape.color,
            shape.fontSize,
            (mask & 16) != 0 ? shape.x : x,
            (mask & 32) != 0 ? shape.y : y,
            (mask & 64) != 0 ? shape.text : text,
            (mask & 128) != 0 ? shape.ellipsoid : ellipsoid,
            (mask & 256) != 0 ? shape.measuredWidth : null);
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
        return "text";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PointShape)) return false;
        PointShape that = (PointShape) o;
        return this.coordinateSystem.equals(that.coordinateSystem) && this.type == that.type && this.color == that.color
            && Float.compare(this.fontSize, that.fontSize) == 0 && Float.compare(this.x, that.x) == 0
            && Float.compare(this.y, that.y) == 0 && this.text.equals(that.text)
            && CompareHelper.equal(this.ellipsoid, that.ellipsoid) && CompareHelper.equal(this.measuredWidth, that.measuredWidth);
    }

    @Override
    public int hashCode() {
        int h = this.coordinateSystem.hashCode() * 31 + Integer.hashCode(this.type);
        h = h * 31 + Integer.hashCode(this.color);
        h = h * 31 + Float.hashCode(this.fontSize);
        h = h * 31 + Float.hashCode(this.x);
        h = h * 31 + Float.hashCode(this.y);
        h = h * 31 + this.text.hashCode();
        h = h * 31 + (this.ellipsoid == null ? 0 : this.ellipsoid.hashCode());
        return h * 31 + (this.measuredWidth == null ? 0 : this.measuredWidth.hashCode());
    }

    @Override
    public String toString() {
        return "PointShape(coordinateSystem=" + this.coordinateSystem + ", type=" + this.type + ", color=" + this.color
            + ", fontSize=" + this.fontSize + ", x=" + this.x + ", y=" + this.y + ", text=" + this.text
            + ", ellipsoid=" + this.ellipsoid + ", measuredWidth=" + this.measuredWidth + ")";
    }
}

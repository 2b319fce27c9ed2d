package unnamed;

/** A vertical line found on a score page (SystemLayoutBuilder.buildSystems; barline or stem): its x and its y extent, startY <= endY. */
public final class VerticalLine {
    public final float x;
    public final float startY;
    public final float endY;

    public VerticalLine(float x, float startY, float endY) {
        this.x = x;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalLine)) return false;
        VerticalLine o = (VerticalLine) other;
        return Float.compare(x, o.x) == 0 && Float.compare(startY, o.startY) == 0 && Float.compare(endY, o.endY) == 0;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(x) * 31 + Float.hashCode(startY)) * 31 + Float.hashCode(endY);
    }

    @Override
    public final String toString() {
        return "VerticalLine(x=" + x + ", startY=" + startY + ", endY=" + endY + ")";
    }
}

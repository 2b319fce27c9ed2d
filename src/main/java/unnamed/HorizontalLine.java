package unnamed;

/** A horizontal line piece found on a score page (SystemLayoutBuilder.buildSystems): its y and its x extent, startX <= endX. */
public final class HorizontalLine {
    public final float y;
    public final float startX;
    public final float endX;

    public HorizontalLine(float y, float startX, float endX) {
        this.y = y;
        this.startX = startX;
        this.endX = endX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalLine)) return false;
        HorizontalLine o = (HorizontalLine) other;
        return Float.compare(y, o.y) == 0 && Float.compare(startX, o.startX) == 0 && Float.compare(endX, o.endX) == 0;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(y) * 31 + Float.hashCode(startX)) * 31 + Float.hashCode(endX);
    }

    @Override
    public final String toString() {
        return "HorizontalLine(y=" + y + ", startX=" + startX + ", endX=" + endX + ")";
    }
}

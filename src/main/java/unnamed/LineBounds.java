package unnamed;

/** A staff's vertical extent in page coordinates and the part it belongs to. */
public final class LineBounds {
    public final float top;
    public final float bottom;
    public final int partIndex;

    public LineBounds(float top, float bottom, int partIndex) {
        this.top = top;
        this.bottom = bottom;
        this.partIndex = partIndex;
    }
}

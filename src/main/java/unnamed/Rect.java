package unnamed;

/**
 * A rectangle of four float edges as VectorConverter kinds 15/16 convert it to and from
 * android's RectF (Compose's Rect <-> AnimationVector4D converter pair).
 */
public final class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

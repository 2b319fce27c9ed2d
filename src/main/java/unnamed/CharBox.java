package unnamed;

/** The top-left corner of one character's bounding box (TextLayoutResult.getBoundingBox's left and top). */
public final class CharBox {
    public final float x;
    public final float y;

    public CharBox(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

package unnamed;

/**
 * A dp offset applied to a child's placement (foundation's offset modifier node): the child is
 * moved by startOffset horizontally and endOffset vertically; filled makes the horizontal offset
 * follow the layout direction (mirrored in right-to-left layouts).
 */
public final class PageShape {
    public float startOffset;
    public float endOffset;
    public boolean filled;

    public PageShape(float startOffset, float endOffset, boolean filled) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.filled = filled;
    }
}

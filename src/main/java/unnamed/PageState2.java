package unnamed;

/**
 * Vertical bounds of one segment of the page in scroll mode, in view pixels.
 */
public final class PageState2 {
    public final float top;
    public final float bottom;

    public PageState2(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "PageBounds(top=" + top + ", bottom=" + bottom + ")";
    }
}

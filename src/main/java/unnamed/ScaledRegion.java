package unnamed;

/**
 * One page's box on the notes view as the pen's hit tests and page-point mapping read it
 * (Typeface2 kind 18, PointerGestureHandler): a PageFrame with the editor's zoom already applied,
 * measured from the zoom's offset (the controller's origin). index is the page; left, top, width
 * and height are in view pixels; scale is view pixels per page point; contentOffset is added to a
 * mapped y in page points (a page frame starts at the page's top edge, so it is 0).
 */
public final class ScaledRegion {
    public final int index;
    public final float scale;
    public final float left;
    public final float top;
    public final float width;
    public final float height;
    public final float contentOffset;

    public ScaledRegion(int index, float scale, float left, float top, float width, float height, float contentOffset) {
        this.index = index;
        this.scale = scale;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.contentOffset = contentOffset;
    }

    /** The frame's whole page, its cut margins included, zoomed: PageFrame.toScreenX/Y minus the zoom offset. */
    public static ScaledRegion of(PageFrame frame) {
        float zoom = frame.zoom;
        float cutX = frame.cropLeft * frame.pageScale;
        float cutY = frame.cropTop * frame.pageScale;
        return new ScaledRegion(frame.page, frame.pageScale * zoom, (frame.left - cutX) * zoom, (frame.top - cutY) * zoom,
            (frame.width + 2 * cutX) * zoom, (frame.height + 2 * cutY) * zoom, 0.0F);
    }

    /** The page, as the pen's press hit test names it. */
    public final int getPageIndex() {
        return this.index;
    }
}

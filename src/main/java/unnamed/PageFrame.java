package unnamed;

/**
 * Where one page lies on the notes view (NotesEditorController.getPageLayouts): the page, its
 * rendered box in view pixels before zoom (left, top, width, height: the part left after the
 * margins are cut), the pixels per page point, the page points cut from its left and top, and the
 * editor's zoom (scale, then offset). toScreenX/Y map a page point to the screen.
 */
public final class PageFrame {
    public final int page;
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final float pageScale;
    public final float zoom;
    public final float offsetX;
    public final float offsetY;
    public final float cropLeft;
    public final float cropTop;

    public PageFrame(int page, int left, int top, int width, int height, float pageScale, float zoom, float offsetX, float offsetY,
                     float cropLeft, float cropTop) {
        this.page = page;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.pageScale = pageScale;
        this.zoom = zoom;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
    }

    public final float toScreenX(float x) {
        return (this.left + (x - this.cropLeft) * this.pageScale) * this.zoom + this.offsetX;
    }

    public final float toScreenY(float y) {
        return (this.top + (y - this.cropTop) * this.pageScale) * this.zoom + this.offsetY;
    }
}

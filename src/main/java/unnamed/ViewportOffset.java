package unnamed;

/** How far the viewer's page is scrolled inside its viewport, in page units (read by the position save, ActionDispatcher kind 20). */
public final class ViewportOffset {
    public final float offsetX;
    public final float offsetY;

    public ViewportOffset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}

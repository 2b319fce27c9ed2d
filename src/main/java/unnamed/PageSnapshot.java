package unnamed;

import android.graphics.Bitmap;

/**
 * One page as read by {@link PageSession#openPage}: its box in points (width, height, left and
 * bottom edge, before rotation), its rotation, and its two drawing functions.
 */
public final class PageSnapshot {
    public final float boxWidth;
    public final float boxHeight;
    public final float boxLeft;
    public final float boxBottom;
    public final int rotation;
    public final PageLink render;
    public final PageLink renderScaled;

    public PageSnapshot(float boxWidth, float boxHeight, float boxLeft, float boxBottom, int rotation, PageLink render, PageLink renderScaled) {
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.boxLeft = boxLeft;
        this.boxBottom = boxBottom;
        this.rotation = rotation;
        this.render = render;
        this.renderScaled = renderScaled;
    }

    /** Width of the page as shown: a page turned by 90 or 270 degrees shows its box height. */
    public final float getWidth() {
        return this.rotation % 180 == 0 ? this.boxWidth : this.boxHeight;
    }

    public final float getHeight() {
        return this.rotation % 180 == 0 ? this.boxHeight : this.boxWidth;
    }

    public final Bitmap render(RenderRequest request) {
        return (Bitmap) this.render.invoke(request);
    }
}

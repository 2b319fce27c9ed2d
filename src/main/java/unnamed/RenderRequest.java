package unnamed;

/**
 * What to draw of one page: the output bitmap size in pixels, the scale from PDF points to
 * pixels, and the top-left corner of the cropped part in points (page as shown).
 */
public final class RenderRequest {
    public final int width;
    public final int height;
    public final float scale;
    public final float cropLeft;
    public final float cropTop;

    public RenderRequest(int width, int height, float scale, float cropLeft, float cropTop) {
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
    }

    @Override
    public String toString() {
        return "RenderRequest(width=" + width + ", height=" + height + ", scale=" + scale + ", cropLeft=" + cropLeft + ", cropTop=" + cropTop + ")";
    }
}

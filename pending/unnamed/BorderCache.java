package unnamed;

/**
 * Equality and hash cover all four public fields. Those fields are mutable, so changing one after
 * the object is stored as a map or set key makes it unfindable.
 */
public final class BorderCache {
    public DrawingCanvas canvas;
    public CanvasScope canvasDrawScope;
    public ShapePath borderPath = null;
    public RasterImage imageBitmap = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        if (Equality.equal(this.imageBitmap, borderCache.imageBitmap) && Equality.equal(this.canvas, borderCache.canvas) && Equality.equal(this.canvasDrawScope, borderCache.canvasDrawScope) && Equality.equal(this.borderPath, borderCache.borderPath)) {
            return true;
        }
        return false;
    }

    /**
     * Folds imageBitmap, canvas, canvasDrawScope and borderPath in that order, each null counting
     * as 0, multiplying by 31 between steps. All null gives 0. Only an image hashing to 1 gives
     * 1*31*31*31 = 29791.
     */
    @Override
    public final int hashCode() {
        int imageHash;
        int canvasHash;
        RasterImage image = this.imageBitmap;
        int pathHash = 0;
        if (image == null) {
            imageHash = 0;
        } else {
            imageHash = image.hashCode();
        }
        int withImage = imageHash * 31;
        DrawingCanvas canvas = this.canvas;
        if (canvas == null) {
            canvasHash = 0;
        } else {
            canvasHash = canvas.hashCode();
        }
        int withCanvas = (withImage + canvasHash) * 31;
        CanvasScope canvasDrawScope = this.canvasDrawScope;
        int hashCode = (withCanvas + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
        ShapePath path = this.borderPath;
        if (path != null) {
            pathHash = path.hashCode();
        }
        return hashCode + pathHash;
    }

    @Override
    public final String toString() {
        RasterImage image = this.imageBitmap;
        DrawingCanvas canvas = this.canvas;
        CanvasScope canvasDrawScope = this.canvasDrawScope;
        ShapePath path = this.borderPath;
        return "BorderCache(imageBitmap=" + image + ", canvas=" + canvas + ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + path + ")";
    }
}

/*
 * Holds the image, canvas, draw scope and path kept for drawing a border, and bases equality,
 * hashing and the text form on all four fields.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

public final class BorderCache {
    public Canvas canvas;
    public CanvasDrawScope canvasDrawScope;
    public Path borderPath = null;
    public ImageBitmap imageBitmap = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        // Two caches are equal only when all four fields match through Equality.equal, checked as
        // image, canvas, draw scope, then path.
        if (Equality.equal(this.imageBitmap, borderCache.imageBitmap) && Equality.equal(this.canvas, borderCache.canvas) && Equality.equal(this.canvasDrawScope, borderCache.canvasDrawScope) && Equality.equal(this.borderPath, borderCache.borderPath)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int imageHash;
        int canvasHash;
        ImageBitmap image = this.imageBitmap;
        int pathHash = 0;
        if (image == null) {
            imageHash = 0;
        } else {
            imageHash = image.hashCode();
        }
        // The hashes fold as ((image * 31 + canvas) * 31 + drawScope) * 31 + path, with a null
        // field adding 0; all four null gives 0, and only a path with hash 5 gives 5.
        int withImage = imageHash * 31;
        Canvas canvas = this.canvas;
        if (canvas == null) {
            canvasHash = 0;
        } else {
            canvasHash = canvas.hashCode();
        }
        int withCanvas = (withImage + canvasHash) * 31;
        CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        int hashCode = (withCanvas + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
        Path path = this.borderPath;
        if (path != null) {
            pathHash = path.hashCode();
        }
        return hashCode + pathHash;
    }

    @Override
    public final String toString() {
        ImageBitmap image = this.imageBitmap;
        Canvas canvas = this.canvas;
        CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        Path path = this.borderPath;
        // The fields are listed in the same order that equals and hashCode use.
        return "BorderCache(imageBitmap=" + image + ", canvas=" + canvas + ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + path + ")";
    }
}

package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * A vector drawable loaded from resource bytes (components-resources' ImageCache.Vector, which
 * that library keeps internal).
 */
public final class VectorImage {
    public final ImageVector vector;

    public VectorImage(ImageVector vector) {
        this.vector = vector;
    }
}

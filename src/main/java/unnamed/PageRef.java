package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/**
 * One rendered page: the bitmap the engine drew and the same pixels as a Compose image for
 * drawing.
 */
public final class PageRef {
    public final int pageIndex;
    public final Bitmap bitmap;
    public final ImageBitmap image;

    public PageRef(int pageIndex, Bitmap bitmap) {
        this.pageIndex = pageIndex;
        this.bitmap = bitmap;
        this.image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }

    @Override
    public String toString() {
        return "PageRef(pageIndex=" + pageIndex + ", " + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
    }
}

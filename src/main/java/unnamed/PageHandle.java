package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.tom_roush.pdfbox.pdmodel.PDPage;

import java.io.IOException;

/**
 * One page of a {@link PageReader}: its box ({@link #b}), its rotation ({@link #e}) and drawing it
 * into a bitmap. Rendering goes through the reader's shared PDFRenderer, one page at a time.
 */
public final class PageHandle {
    public final PageReader reader;
    public final int index;
    public final PDPage page;

    public PageHandle(PageReader reader, int index, PDPage page) {
        this.reader = reader;
        this.index = index;
        this.page = page;
    }

    public final PageInfo b() {
        return new PageInfo(this.page.getCropBox());
    }

    /** Clockwise rotation of the page in degrees (0, 90, 180 or 270). */
    public final int e() {
        int rotation = this.page.getRotation() % 360;
        return rotation < 0 ? rotation + 360 : rotation;
    }

    /**
     * Draws the part of the page the request names (its crop, in points of the page as shown) at
     * the request's scale into a new white bitmap of the request's size.
     */
    public final Bitmap render(RenderRequest request) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(request.width, request.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-request.cropLeft * request.scale, -request.cropTop * request.scale);
        // The renderer clears the page box with this paint before drawing the page on it.
        Paint background = new Paint();
        background.setColor(Color.WHITE);
        synchronized (this.reader) {
            this.reader.renderer.renderPageToGraphics(this.index, background, canvas, request.scale, request.scale);
        }
        return bitmap;
    }

    /** Renders the whole page at a scale (1 = one pixel per point). */
    public final Bitmap renderImage(float scale) throws IOException {
        synchronized (this.reader) {
            return this.reader.renderer.renderImage(this.index, scale);
        }
    }
}

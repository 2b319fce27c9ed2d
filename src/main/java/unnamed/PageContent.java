package unnamed;

import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import java.io.IOException;
import java.io.InputStream;

/**
 * One page of a LoadedPdf as score layout analysis reads it (ActionDispatcher 22): rotation in degrees, the visible
 * (crop) box's size and lower-left origin in points, and, read on first use, the content stream's bytes and the
 * page's resources.
 */
public final class PageContent {
    public final int rotation;
    public final float width;
    public final float height;
    public final float originX;
    public final float originY;
    public final Deferred contentBytes;
    public final Deferred resources;

    public PageContent(final PDPage page) {
        this.rotation = page.getRotation();
        PDRectangle box = page.getCropBox();
        this.width = box.getWidth();
        this.height = box.getHeight();
        this.originX = box.getLowerLeftX();
        this.originY = box.getLowerLeftY();
        this.contentBytes = new Deferred(() -> readContents(page));
        this.resources = new Deferred(() -> new PageResources(page.getResources()));
    }

    private static byte[] readContents(PDPage page) {
        try (InputStream in = page.getContents()) {
            if (in == null) {
                return new byte[0];
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A value computed once, on the first get(). */
    public static final class Deferred {
        private kotlin.jvm.functions.Function0 init;
        private Object value;

        Deferred(kotlin.jvm.functions.Function0 init) {
            this.init = init;
        }

        public final synchronized Object get() {
            if (init != null) {
                value = init.invoke();
                init = null;
            }
            return value;
        }
    }
}

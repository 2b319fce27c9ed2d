package unnamed;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

/**
 * The PDF engine: one open document of pdfbox-android and its renderer. Pages are read by index
 * ({@link #i}); closing the reader closes the document.
 */
public final class PageReader implements AutoCloseable {
    public final PDDocument document;
    public final PDFRenderer renderer;

    public PageReader(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    /**
     * Opens a PDF file. pdfbox-android reads its glyph lists and font metrics from the app's
     * assets, so its resource loader is started with the app context first.
     */
    public static PageReader open(File file) throws IOException {
        startResourceLoader(AppContextHolder.context);
        return new PageReader(PDDocument.load(file));
    }

    /** Starts pdfbox-android's resource loader with the app context, once. */
    static void startResourceLoader(android.content.Context context) {
        if (!PDFBoxResourceLoader.isReady() && context != null) {
            PDFBoxResourceLoader.init(context);
        }
    }

    public final int getPageCount() {
        return this.document.getNumberOfPages();
    }

    /** The page at a 0-based index; throws when the index is outside the document. */
    public final PageHandle i(int pageIndex) {
        return new PageHandle(this, pageIndex, this.document.getPage(pageIndex));
    }

    @Override
    public final void close() {
        try {
            this.document.close();
        } catch (IOException ignored) {
        }
    }
}

package unnamed;

import java.io.Closeable;

/**
 * A PDF opened for analysis (ActionDispatcher's PdfAnalyzer, kind 17, and PageSizePrefetcher, kind 18):
 * the app's PDF engine (renderer, a {@link PageReader}: page count and pages) and the size of a page.
 */
public final class OpenedPdf implements Closeable {
    public final PageReader renderer;

    public OpenedPdf(PageReader renderer) {
        this.renderer = renderer;
    }

    /** The visible size (crop box) of the page at a 0-based index, in whole PDF points. */
    public final PageSize pageSize(int pageIndex) {
        PageInfo box = this.renderer.i(pageIndex).b();
        return new PageSize(Math.round(box.c()), Math.round(box.d()));
    }

    @Override
    public final void close() {
        this.renderer.close();
    }
}

package unnamed;

import java.util.HashMap;

/**
 * Page sizes of an opened PDF read once each and cached by page index; ActionDispatcher kind 18
 * is its bound size lookup (null for no PDF or an index outside the document).
 */
public final class PageSizePrefetcher {
    public OpenedPdf pdf;
    public final HashMap sizeCache = new HashMap();

    public PageSizePrefetcher(OpenedPdf pdf) {
        this.pdf = pdf;
    }

    /** Pages of the open PDF; 0 with none. */
    public final int pageCount() {
        OpenedPdf pdf = this.pdf;
        return pdf != null ? pdf.renderer.getPageCount() : 0;
    }
}

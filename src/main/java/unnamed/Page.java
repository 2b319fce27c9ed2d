package unnamed;

import java.io.Closeable;

/**
 * An open score document as the viewer uses it: page count, the size of a page as shown, and
 * rendering one page for a {@link RenderRequest}. Pages are read through a {@link PageSession};
 * closing the page closes the session and its reader.
 */
public final class Page implements Closeable {
    public final String path;
    public final PageSession session;

    public Page(String path, PageSession session) {
        this.path = path;
        this.session = session;
    }

    public final int getPageCount() {
        return this.session.reader.getPageCount();
    }

    /** The page at a 0-based index; its width and height are in points, as the page is shown. */
    public final PageSnapshot pageSize(int pageIndex) {
        // pdfbox documents are not safe for use from several threads: sizes and renders (prefetch
        // on Dispatchers.Default, seeks on the caller's scope) take turns on the reader.
        synchronized (this.session.reader) {
            return this.session.openPage(pageIndex);
        }
    }

    public final PageRef render(int pageIndex, RenderRequest request) {
        synchronized (this.session.reader) {
            return new PageRef(pageIndex, this.session.openPage(pageIndex).render(request));
        }
    }

    @Override
    public final void close() {
        this.session.close();
    }
}

package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** A score PDF open for layout analysis (ActionDispatcher 22): the loaded document and its pages by index; closing closes the PDF. */
public final class ScoreDocument implements Closeable {
    public final LoadedPdf document;

    public ScoreDocument(LoadedPdf document) {
        this.document = document;
    }

    /** The page at index (0-based). */
    public final PageContent page(int index) {
        return new PageContent(document.pdf.getPage(index));
    }

    @Override
    public final void close() throws IOException {
        document.close();
    }
}

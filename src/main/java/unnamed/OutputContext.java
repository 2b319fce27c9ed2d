package unnamed;

import java.io.OutputStream;

/**
 * The writer a PDF object writes itself to (pdfbox's COSWriter as the object's writeTo sees it):
 * stream is where the object's bytes go.
 */
public final class OutputContext {
    public final OutputStream stream;

    public OutputContext(OutputStream stream) {
        this.stream = stream;
    }
}

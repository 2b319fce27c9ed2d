/*
 * SourceProvider that only holds the PdfSource given at construction.
 */
package unnamed;

public final class WrappedSource implements SourceProvider {

    public final PdfSource source;

    public WrappedSource(PdfSource pdfSourceImpl) {
        this.source = pdfSourceImpl;
    }
}

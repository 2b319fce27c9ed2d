package unnamed;

/**
 * An indirect PDF object (pdfbox's COSObject): a dictionary entry that refers to object instead of
 * holding it.
 */
public final class PdfReference extends ResponseElement {
    public final ResponseElement object;

    public PdfReference(ResponseElement object) {
        this.object = object;
    }
}

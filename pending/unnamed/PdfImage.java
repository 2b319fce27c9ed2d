package unnamed;

/** An image XObject (pdfbox's PDImageXObject): its stream holds the image dictionary and pixels. */
public final class PdfImage implements DocumentResources {
    public final PdfStream stream;

    public PdfImage(PdfStream stream) {
        this.stream = stream;
    }

    @Override
    public final ResponseElement getBaseObject() {
        return stream;
    }
}

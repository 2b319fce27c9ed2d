package unnamed;

/** An image XObject (pdfbox's PDImageXObject): its stream holds the image dictionary and pixels. */
public final class PdfImage extends ScoreFilterBase {
    public PdfImage(PdfStream stream) {
        super(stream);
    }
}

package unnamed;

/** A title image embedded in the PDF and the size, in PDF units, it is drawn at. */
public final class ScaledImage {
    public final PdfImage image;
    public final float width;
    public final float height;

    public ScaledImage(PdfImage image, float width, float height) {
        this.image = image;
        this.width = width;
        this.height = height;
    }
}
